/*
 * JPA entity at the leaf of the answer tree. It stores an integer choice value and an essay string
 * for one SekolahAdiwiyataJawaban row, which it references through adiwiyata_jawaban_id. As the
 * back side of the "jawaban_detail" Jackson pair, it leaves its parent out of its JSON, and it has
 * no getter that exposes the parent's id.
 */
package com.talbelia.jakarta.sidia.domain.sekolah;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "sekolah_adiwiyata_jawaban_detail")
public class SekolahAdiwiyataJawabanDetail {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Plain int column with no mapped relation, so nothing here checks it against an existing
     * choice.
     */
    private int jawabanPilihan;
    private String jawabanEssay;

    /**
     * Owns the adiwiyata_jawaban_id column. The parent's cascade persists this row, but the link
     * is written only from this field.
     */
    @ManyToOne
    @JsonBackReference(value = "jawaban_detail")
    @JoinColumn(name = "adiwiyata_jawaban_id")
    private SekolahAdiwiyataJawaban adiwiyataJawaban;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getJawabanPilihan() {
        return jawabanPilihan;
    }

    public void setJawabanPilihan(int jawabanPilihan) {
        this.jawabanPilihan = jawabanPilihan;
    }

    public String getJawabanEssay() {
        return jawabanEssay;
    }

    public void setJawabanEssay(String jawabanEssay) {
        this.jawabanEssay = jawabanEssay;
    }

    public SekolahAdiwiyataJawaban getAdiwiyataJawaban() {
        return adiwiyataJawaban;
    }

    public void setAdiwiyataJawaban(SekolahAdiwiyataJawaban adiwiyataJawaban) {
        this.adiwiyataJawaban = adiwiyataJawaban;
    }
}
