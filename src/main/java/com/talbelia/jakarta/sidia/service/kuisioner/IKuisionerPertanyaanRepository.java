/*
 * Spring Data JPA repository for KuisionerPertanyaan keyed by Long, relying solely on inherited
 * methods.
 */
package com.talbelia.jakarta.sidia.service.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.KuisionerPertanyaan;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IKuisionerPertanyaanRepository extends JpaRepository<KuisionerPertanyaan, Long> {
    
}
