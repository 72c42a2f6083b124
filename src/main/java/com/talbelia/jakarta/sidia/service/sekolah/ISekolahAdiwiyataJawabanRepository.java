/*
 * Spring Data JPA repository giving CRUD, paging and sorting for SekolahAdiwiyataJawaban entities
 * keyed by Long.
 */
package com.talbelia.jakarta.sidia.service.sekolah;

import com.talbelia.jakarta.sidia.domain.sekolah.SekolahAdiwiyataJawaban;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ISekolahAdiwiyataJawabanRepository extends JpaRepository<SekolahAdiwiyataJawaban, Long> {
}
