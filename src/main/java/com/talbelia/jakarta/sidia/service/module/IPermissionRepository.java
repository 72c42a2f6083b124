/*
 * Spring Data JPA repository for Permission keyed by Long, with only the inherited methods.
 */
package com.talbelia.jakarta.sidia.service.module;

import com.talbelia.jakarta.sidia.domain.module.Permission;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IPermissionRepository extends JpaRepository<Permission, Long> {

}
