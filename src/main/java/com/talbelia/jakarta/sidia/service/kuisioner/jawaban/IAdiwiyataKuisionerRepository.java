/*
 * Spring Data JPA repository for AdiwiyataKuisioner keyed by Long, declaring nothing beyond
 * inherited methods.
 */
package com.talbelia.jakarta.sidia.service.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisioner;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAdiwiyataKuisionerRepository extends JpaRepository<AdiwiyataKuisioner, Long>
{
    
}
