/*
 * Spring Data JPA repository for AreaCity keyed by Long, with inherited methods only.
 */
package com.talbelia.jakarta.sidia.service.area;

import com.talbelia.jakarta.sidia.domain.area.AreaCity;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAreaCityRepository extends JpaRepository<AreaCity, Long> {
    
}
