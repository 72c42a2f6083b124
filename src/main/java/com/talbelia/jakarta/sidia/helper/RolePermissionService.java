/*
 * Spring service that saves a list of Role entities through IRoleRepository within one
 * transaction, passing saveAll chunks of at most 500 roles.
 */
package com.talbelia.jakarta.sidia.helper;

import com.talbelia.jakarta.sidia.domain.Role;
import com.talbelia.jakarta.sidia.service.IRoleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RolePermissionService {
    @Resource
    private IRoleRepository roleRepository;

    @Transactional
    public void saveRolePermission(List<Role> roleList){
        // An empty list skips the loop and saves nothing. A null list throws NullPointerException
        // here.
        int size = roleList.size();
        int cntr = 0;
        List<Role> roles = new ArrayList<>();

        // save in batches of 500, flushing the remainder at the end
        for (Role role : roleList) {
            roles.add(role);
            // The chunk is flushed on every 500th role or on the last one. For example, 1,201
            // roles trigger saveAll at cntr 499, 999 and 1200, which saves 500, 500 and 201 roles.
            if((cntr + 1) % 500 ==0 || cntr + 1 == size){
                this.roleRepository.saveAll(roles);
                // Clearing the list after each flush means the next saveAll gets only the roles
                // gathered since the last flush.
                roles.clear();
            }
            cntr = cntr + 1;
        }
    }
}
