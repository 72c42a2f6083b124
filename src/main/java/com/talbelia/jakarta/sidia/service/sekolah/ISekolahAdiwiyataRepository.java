/*
 * Spring Data JPA repository for SekolahAdiwiyata entities keyed by Long, adding no queries beyond
 * JpaRepository.
 */
package com.talbelia.jakarta.sidia.service.sekolah;

import com.talbelia.jakarta.sidia.domain.sekolah.SekolahAdiwiyata;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ISekolahAdiwiyataRepository extends JpaRepository<SekolahAdiwiyata, Long> {
}
