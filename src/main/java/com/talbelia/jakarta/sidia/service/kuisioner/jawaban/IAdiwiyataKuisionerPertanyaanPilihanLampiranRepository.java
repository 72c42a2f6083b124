/*
 * Spring Data JPA repository over the same entity as IAttachmentRepository, keyed by Long, but
 * without its lookup by attachment-question id.
 */
package com.talbelia.jakarta.sidia.service.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerPertanyaanPilihanLampiran;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAdiwiyataKuisionerPertanyaanPilihanLampiranRepository extends JpaRepository<AdiwiyataKuisionerPertanyaanPilihanLampiran, Long>
{
    
}
