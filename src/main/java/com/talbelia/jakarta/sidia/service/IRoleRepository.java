/*
 * Spring Data JPA repository for Role entities keyed by Long, adding lookup by name.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.domain.Role;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IRoleRepository extends JpaRepository<Role, Long> {
    /**
     * Empty Optional when no role carries that name.
     */
    Optional<Role> findByName(String name);

    void save(List<Role> asList);
}
