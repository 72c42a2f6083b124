/*
 * Spring Data JPA repository for Module keyed by Long, inherited methods only.
 */
package com.talbelia.jakarta.sidia.service.module;

import com.talbelia.jakarta.sidia.domain.module.Module;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IModuleRepository extends JpaRepository<Module, Long> {

}
