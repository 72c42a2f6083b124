/*
 * Spring Data JPA repository for SekolahAdiwiyataJawabanDetail entities with Long ids, inheriting
 * CRUD, paging and sorting.
 */
package com.talbelia.jakarta.sidia.service.sekolah;

import com.talbelia.jakarta.sidia.domain.sekolah.SekolahAdiwiyataJawabanDetail;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ISekolahAdiwiyataJawabanDetailRepository extends JpaRepository<SekolahAdiwiyataJawabanDetail, Long> {
}
