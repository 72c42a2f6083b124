/*
 * Maps one answer option of a KuisionerPertanyaan: its text, its type string and an integer
 * weight. The option owns the pertanyaan_id foreign key. Jackson omits that back link, so the
 * option appears only nested inside its question's JSON.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.talbelia.jakarta.sidia.audit.DateAudit;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "kuisioner_pertanyaan_pilihan")
public class KuisionerPertanyaanPilihan extends DateAudit {
    
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    
    private String pertanyaanPilihan;
    
    private String jenisPilihan;
    
    /**
     * A primitive int, so an option that never had a weight set holds 0 rather than null.
     */
    private int bobot;
    
    /**
     * The owning side of the question-to-option relation. Setting this field is what writes
     * pertanyaan_id; adding the option to the question's set alone does not.
     */
    @ManyToOne
    @JsonBackReference("pertanyaan_pilihan")
    @JoinColumn(name = "pertanyaan_id")
    private KuisionerPertanyaan pertanyaan;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPertanyaanPilihan() {
        return pertanyaanPilihan;
    }

    public void setPertanyaanPilihan(String pertanyaanPilihan) {
        this.pertanyaanPilihan = pertanyaanPilihan;
    }

    public String getJenisPilihan() {
        return jenisPilihan;
    }

    public void setJenisPilihan(String jenisPilihan) {
        this.jenisPilihan = jenisPilihan;
    }

    public int getBobot() {
        return bobot;
    }

    public void setBobot(int bobot) {
        this.bobot = bobot;
    }

    public KuisionerPertanyaan getPertanyaan() {
        return pertanyaan;
    }

    public void setPertanyaan(KuisionerPertanyaan pertanyaan) {
        this.pertanyaan = pertanyaan;
    }

    /**
     * Throws NullPointerException when no question is linked.
     */
    public Long getPertanyaanId() {
        return pertanyaan.getId();
    }
}
