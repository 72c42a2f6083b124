/*
 * Spring Data JPA repository for AdiwiyataKuisionerPertanyaanPilihanLampiran rows keyed by Long,
 * adding one derived lookup by attachment-question id.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerPertanyaanPilihanLampiran;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAttachmentRepository extends JpaRepository<AdiwiyataKuisionerPertanyaanPilihanLampiran, Long>
{
    /**
     * Spring Data derives the query from the method name; an unmatched id gives an empty list.
     */
    List<AdiwiyataKuisionerPertanyaanPilihanLampiran> findByPertanyaanLampiranId(Long pertanyaanLampiranId);
}
