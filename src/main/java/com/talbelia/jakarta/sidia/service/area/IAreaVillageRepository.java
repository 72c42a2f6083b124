/*
 * Spring Data JPA repository for AreaVillage keyed by Long, exposing just the inherited methods.
 */
package com.talbelia.jakarta.sidia.service.area;

import com.talbelia.jakarta.sidia.domain.area.AreaVillage;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAreaVillageRepository extends JpaRepository<AreaVillage, Long>
{
    
}
