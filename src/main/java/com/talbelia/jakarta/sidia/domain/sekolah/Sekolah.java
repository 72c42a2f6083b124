/*
 * Maps a school with its npsn code, its name and the Adiwiyata answers that point back to it.
 * SearchDao searches and saves these rows, and User links to one school through user_sekolah.
 */
package com.talbelia.jakarta.sidia.domain.sekolah;

import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.Adiwiyata;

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
@Table(name = "sekolah")
public class Sekolah {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String npsn;

    private String namaSekolah;

    /**
     * The school's filled questionnaires; each links back through its sekolah field. Cascade ALL
     * saves and removes them with the school.
     */
    @OneToMany(mappedBy = "sekolah", cascade = CascadeType.ALL)
    @JsonManagedReference("sekolah_adiwiyata")
    @OrderBy("id")
    private Set<Adiwiyata> adiwiyata;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNpsn() {
        return npsn;
    }

    public void setNpsn(String npsn) {
        this.npsn = npsn;
    }

    public String getNamaSekolah() {
        return namaSekolah;
    }

    public void setNamaSekolah(String namaSekolah) {
        this.namaSekolah = namaSekolah;
    }

    public Set<Adiwiyata> getAdiwiyata() {
        return adiwiyata;
    }

    public void setAdiwiyata(Set<Adiwiyata> adiwiyata) {
        this.adiwiyata = adiwiyata;
    }
}
