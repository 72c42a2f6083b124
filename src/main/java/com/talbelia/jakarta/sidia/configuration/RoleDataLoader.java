/*
 * Runs once after the application context has started, as an ApplicationRunner. It walks every
 * RoleName constant and inserts a roles row named after the constant when no row with that name
 * exists.
 */
package com.talbelia.jakarta.sidia.configuration;

import com.talbelia.jakarta.sidia.domain.Role;
import com.talbelia.jakarta.sidia.domain.RoleName;
import com.talbelia.jakarta.sidia.service.IRoleRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * Signup needs the role it names to exist, so each RoleName gets a row at start, once.
 */
@Component
public class RoleDataLoader implements ApplicationRunner {
    @Autowired
    private IRoleRepository roleRepository;

    @Override
    public void run(ApplicationArguments args) {
        for (RoleName roleName : RoleName.values()) {
            // Checking first keeps restarts from adding duplicate rows, and existing rows,
            // including any permissions linked to them, are left untouched.
            if (!roleRepository.findByName(roleName.name()).isPresent()) {
                Role role = new Role();
                role.setName(roleName.name());
                roleRepository.save(role);
            }
        }
    }
}
