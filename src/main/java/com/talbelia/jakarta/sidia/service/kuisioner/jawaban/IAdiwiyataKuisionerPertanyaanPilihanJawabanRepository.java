/*
 * Spring Data JPA repository for AdiwiyataKuisionerPertanyaanPilihanJawaban entities keyed by
 * Long, declaring nothing beyond inherited CRUD, paging and sorting.
 */
package com.talbelia.jakarta.sidia.service.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerPertanyaanPilihanJawaban;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAdiwiyataKuisionerPertanyaanPilihanJawabanRepository extends JpaRepository<AdiwiyataKuisionerPertanyaanPilihanJawaban, Long>
{
    
}
