/*
 * Spring Data JPA repository for AreaCountry keyed by Long, exposing just the inherited methods.
 */
package com.talbelia.jakarta.sidia.service.area;

import com.talbelia.jakarta.sidia.domain.area.AreaCountry;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAreaCountryRepository extends JpaRepository<AreaCountry, Long> {
    
}
