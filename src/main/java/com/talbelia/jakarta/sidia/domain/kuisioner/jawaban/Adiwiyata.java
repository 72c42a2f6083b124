/*
 * Maps one Adiwiyata submission for a school: a period string, a final integer score and a status.
 * Its filled-in questionnaires hang below it as AdiwiyataKuisioner rows. The Sekolah link is
 * stored in sekolah_id and hidden from JSON as a back reference. The school's id, NPSN and name
 * come back out through the getSekolah* getters instead. equals, hashCode and toString take in
 * every field, including the whole questionnaire set and the school.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner.jawaban;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.talbelia.jakarta.sidia.audit.DateAudit;
import com.talbelia.jakarta.sidia.domain.sekolah.Sekolah;

import java.util.Objects;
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
@Table(name = "adiwiyata")
public class Adiwiyata extends DateAudit
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String periode;

  private int nilaiAkhir;

  private String status;

  /**
   * Inverse side: each AdiwiyataKuisioner's adiwiyata field owns adiwiyata_id. CascadeType.ALL
   * saves and deletes the questionnaires with this record.
   */
  @OneToMany(mappedBy = "adiwiyata", cascade = CascadeType.ALL)
  @JsonManagedReference("adiwiyata_kuisioner")
  @OrderBy("id")
  private Set<AdiwiyataKuisioner> kuisioner;

  /**
   * Jackson skips this back reference when it serializes, so the school appears only through the
   * derived getters below.
   */
  @ManyToOne
  @JsonBackReference("sekolah_adiwiyata")
  @JoinColumn(name = "sekolah_id")
  private Sekolah sekolah;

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

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Set<AdiwiyataKuisioner> getKuisioner() {
    return kuisioner;
  }

  public void setKuisioner(Set<AdiwiyataKuisioner> kuisioner) {
    this.kuisioner = kuisioner;
  }

  public Sekolah getSekolah() {
    return sekolah;
  }

  public void setSekolah(Sekolah sekolah) {
    this.sekolah = sekolah;
  }

  /**
   * Each of these three getters throws NullPointerException when sekolah is null. Because Jackson
   * treats them as properties, that includes serializing a record that has no school.
   */
  public Long getSekolahId() {
    return sekolah.getId();
  }

  public String getSekolahNpsn() {
    return sekolah.getNpsn();
  }

  public String getSekolahName() {
    return sekolah.getNamaSekolah();
  }

  @Override
  public int hashCode() 
  {
    // Starts at 7 and, for each field, multiplies by 17 and adds that field's hash. With a null
    // id, for example, the first step gives 17*7+0=119. The result changes whenever any listed
    // field changes, including id once it is assigned on insert.
    int hash = 7;
    hash = 17 * hash + Objects.hashCode(this.id);
    hash = 17 * hash + Objects.hashCode(this.periode);
    hash = 17 * hash + this.nilaiAkhir;
    hash = 17 * hash + Objects.hashCode(this.status);
    hash = 17 * hash + Objects.hashCode(this.kuisioner);
    hash = 17 * hash + Objects.hashCode(this.sekolah);
    return hash;
  }

  @Override
  public boolean equals(Object obj) 
  {
    if (this == obj) 
    {
      return true;
    }
    if (obj == null) 
    {
      return false;
    }
    if (getClass() != obj.getClass()) 
    {
      return false;
    }
    final Adiwiyata other = (Adiwiyata) obj;
    // Compares the primitive score first, before the null-safe Objects.equals checks on the
    // reference fields.
    if (this.nilaiAkhir != other.nilaiAkhir) 
    {
      return false;
    }
    if (!Objects.equals(this.periode, other.periode)) 
    {
      return false;
    }
    if (!Objects.equals(this.status, other.status)) 
    {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) 
    {
      return false;
    }
    // Equality needs equal questionnaire sets, so this comparison reaches into each
    // AdiwiyataKuisioner's own equals.
    if (!Objects.equals(this.kuisioner, other.kuisioner)) 
    {
      return false;
    }
    if (!Objects.equals(this.sekolah, other.sekolah)) 
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Concatenates the questionnaire set and the school, so their own toString output is embedded
    // here.
    return "Adiwiyata{" + "id=" + id + ", periode=" + periode + ", nilaiAkhir=" + nilaiAkhir + ", status=" + status + ", kuisioner=" + kuisioner + ", sekolah=" + sekolah + '}';
  }
}
