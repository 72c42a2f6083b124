/*
 * Spring Data JPA repository for Kuisioner keyed by Long, relying solely on inherited methods.
 */
package com.talbelia.jakarta.sidia.service.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.Kuisioner;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IKuisionerRepository extends JpaRepository<Kuisioner, Long> {
    
}
