/*
 * JPA entity in the middle of the answer tree. Each row belongs to one SekolahAdiwiyata through
 * sekolah_adiwiyata_id and owns a set of SekolahAdiwiyataJawabanDetail rows. It is the back side
 * of the "adiwiyata_jawaban" Jackson pair and the managed side of "jawaban_detail", so its JSON
 * nests its details but not its parent. The only other data it stores are a question id and an
 * integer nilai.
 */
package com.talbelia.jakarta.sidia.domain.sekolah;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity
@Table(name = "sekolah_adiwiyata_jawaban")
public class SekolahAdiwiyataJawaban {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Kept as a plain int column rather than a mapped relation, so no foreign key ties it to a
     * question row.
     */
    private int pertanyaanId;
    private int nilai;

    /**
     * This owning side writes sekolah_adiwiyata_id. It must be set for the row to appear in the
     * parent's mappedBy collection once reloaded.
     */
    @ManyToOne
    @JsonBackReference(value = "adiwiyata_jawaban")
    @JoinColumn(name = "sekolah_adiwiyata_id")
    private SekolahAdiwiyata sekolahAdiwiyata;

    /**
     * Details are linked through their own adiwiyataJawaban field, so each must point back here.
     * Cascade ALL saves and removes them along with this row.
     */
    @OneToMany(mappedBy = "adiwiyataJawaban", cascade = CascadeType.ALL)
    @JsonManagedReference(value = "jawaban_detail")
    @OrderBy("id")
    private Set<SekolahAdiwiyataJawabanDetail> jawabanDetail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPertanyaanId() {
        return pertanyaanId;
    }

    public void setPertanyaanId(int pertanyaanId) {
        this.pertanyaanId = pertanyaanId;
    }

    public int getNilai() {
        return nilai;
    }

    public void setNilai(int nilai) {
        this.nilai = nilai;
    }

    public SekolahAdiwiyata getSekolahAdiwiyata() {
        return sekolahAdiwiyata;
    }

    public void setSekolahAdiwiyata(SekolahAdiwiyata sekolahAdiwiyata) {
        this.sekolahAdiwiyata = sekolahAdiwiyata;
    }

    public Set<SekolahAdiwiyataJawabanDetail> getJawabanDetail() {
        return jawabanDetail;
    }

    public void setJawabanDetail(Set<SekolahAdiwiyataJawabanDetail> jawabanDetail) {
        this.jawabanDetail = jawabanDetail;
    }
}
