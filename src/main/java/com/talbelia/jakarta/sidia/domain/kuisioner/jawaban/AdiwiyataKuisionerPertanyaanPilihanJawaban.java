/*
 * JPA entity for the adiwiyata_kuisioner_pertanyaan_pilihan_jawaban table that stores an integer
 * isCheck value and an essay string, linked one-to-one to an AdiwiyataKuisionerPertanyaanPilihan
 * row through the pilihan_id column. It is the back side of the "pilihan_jawaban" Jackson pair, so
 * Jackson leaves the linked choice out of this entity's JSON, and getPilihanId adds only that
 * choice's id.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner.jawaban;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "adiwiyata_kuisioner_pertanyaan_pilihan_jawaban")
public class AdiwiyataKuisionerPertanyaanPilihanJawaban {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private int isCheck;
    private String essay;

    /**
     * This side holds the pilihan_id foreign key, so the link is written only when this field is
     * set before saving.
     */
    @OneToOne
    @JoinColumn(name = "pilihan_id")
    @JsonBackReference(value = "pilihan_jawaban")
    private AdiwiyataKuisionerPertanyaanPilihan pertanyaanPilihanJawaban;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getEssay() {
        return essay;
    }

    public void setEssay(String essay) {
        this.essay = essay;
    }

    public AdiwiyataKuisionerPertanyaanPilihan getPertanyaanPilihanJawaban() {
        return pertanyaanPilihanJawaban;
    }

    public void setPertanyaanPilihanJawaban(AdiwiyataKuisionerPertanyaanPilihan pertanyaanPilihanJawaban) {
        this.pertanyaanPilihanJawaban = pertanyaanPilihanJawaban;
    }

    /**
     * Jackson also picks this getter up as a "pilihanId" property. It requires the linked choice
     * to be set, because with a null link this dereference throws NullPointerException.
     */
    public Long getPilihanId() {
        return pertanyaanPilihanJawaban.getId();
    }
}
