/*
 * JPA entity for an attachment row: a title, a file value, a file type and a description, all
 * plain strings. Many rows can point to one AdiwiyataKuisionerPertanyaan through the pertanyaan_id
 * column. The entity is the back side of the "pertanyaan_lampiran" Jackson pair, so its JSON
 * leaves out the owning question and shows the question's id through getPertanyaanId instead.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner.jawaban;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "adiwiyata_kuisioner_pertanyaan_pilihan_lampiran")
public class AdiwiyataKuisionerPertanyaanPilihanLampiran {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String attTitle;
    private String attFile;
    private String fileType;
    private String attDescription;

    /**
     * The many-to-one side owns the pertanyaan_id column, so a row is tied to its question only if
     * this field is set when it is persisted.
     */
    @ManyToOne
    @JsonBackReference(value = "pertanyaan_lampiran")
    @JoinColumn(name = "pertanyaan_id")
    private AdiwiyataKuisionerPertanyaan pertanyaanLampiran;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAttTitle() {
        return attTitle;
    }

    public void setAttTitle(String attTitle) {
        this.attTitle = attTitle;
    }

    public String getAttFile() {
        return attFile;
    }

    public void setAttFile(String attFile) {
        this.attFile = attFile;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getAttDescription() {
        return attDescription;
    }

    public void setAttDescription(String attDescription) {
        this.attDescription = attDescription;
    }

    public AdiwiyataKuisionerPertanyaan getPertanyaanLampiran() {
        return pertanyaanLampiran;
    }

    public void setPertanyaanLampiran(AdiwiyataKuisionerPertanyaan pertanyaanLampiran) {
        this.pertanyaanLampiran = pertanyaanLampiran;
    }

    /**
     * Serialized by Jackson as "pertanyaanId". A row with no question set throws
     * NullPointerException here, which also breaks its serialization.
     */
    public Long getPertanyaanId() {
        return pertanyaanLampiran.getId();
    }
}
