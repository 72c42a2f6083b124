/*
 * Spring Data JPA repository for Sekolah entities with an Object id type.
 */
package com.talbelia.jakarta.sidia.service.sekolah;

import com.talbelia.jakarta.sidia.domain.sekolah.Sekolah;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ISekolahRepository extends JpaRepository<Sekolah, Object> {
}
