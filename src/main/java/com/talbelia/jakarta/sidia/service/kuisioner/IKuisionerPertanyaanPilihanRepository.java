/*
 * Spring Data JPA repository for KuisionerPertanyaanPilihan keyed by Long, relying solely on
 * inherited CRUD methods.
 */
package com.talbelia.jakarta.sidia.service.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.KuisionerPertanyaanPilihan;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IKuisionerPertanyaanPilihanRepository extends JpaRepository<KuisionerPertanyaanPilihan, Long> {
    
}
