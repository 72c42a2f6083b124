/*
 * JPA entity at the top of a three-level answer tree: it holds a period string, an integer
 * nilaiAkhir and the SekolahAdiwiyataJawaban rows that reference it. Each of those rows in turn
 * holds SekolahAdiwiyataJawabanDetail rows. Its collection is the managed side of
 * "adiwiyata_jawaban", so Jackson nests the child rows in this object's JSON and leaves the parent
 * out of each child.
 */
package com.talbelia.jakarta.sidia.domain.sekolah;

import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity
@Table(name = "sekolah_adiwiyata")
public class SekolahAdiwiyata {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String periode;
    private int nilaiAkhir;

    @OneToMany(mappedBy = "sekolahAdiwiyata", cascade = CascadeType.ALL)
    @JsonManagedReference(value = "adiwiyata_jawaban")
    @OrderBy("id")
    private Set<SekolahAdiwiyataJawaban> adiwiyataJawaban;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }

    public int getNilaiAkhir() {
        return nilaiAkhir;
    }

    public void setNilaiAkhir(int nilaiAkhir) {
        this.nilaiAkhir = nilaiAkhir;
    }

    public Set<SekolahAdiwiyataJawaban> getAdiwiyataJawaban() {
        return adiwiyataJawaban;
    }

    public void setAdiwiyataJawaban(Set<SekolahAdiwiyataJawaban> adiwiyataJawaban) {
        this.adiwiyataJawaban = adiwiyataJawaban;
    }
}
