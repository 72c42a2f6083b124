/*
 * Spring Data JPA repository for KuisionerKomponen keyed by Long, relying solely on inherited
 * methods.
 */
package com.talbelia.jakarta.sidia.service.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.KuisionerKomponen;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IKuisionerKomponenRepository extends JpaRepository<KuisionerKomponen, Long> {
    
}
