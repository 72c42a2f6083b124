/*
 * Spring Data JPA repository for SekolahLampiran entities, with its id type declared as Object.
 */
package com.talbelia.jakarta.sidia.service.sekolah;

import com.talbelia.jakarta.sidia.domain.sekolah.SekolahLampiran;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ISekolahLampiranRepository extends JpaRepository<SekolahLampiran, Object> {
}
