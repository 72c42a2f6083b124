/*
 * Spring Data JPA repository for TmplAreaProvince keyed by Long, offering only inherited CRUD
 * methods.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.domain.TmplAreaProvince;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ITmplAreaProvinceRepository extends JpaRepository<TmplAreaProvince, Long> {
    
}
