/*
 * Maps one component of a filled-in questionnaire, named by its indicator. It links up to an
 * AdiwiyataKuisioner through kuisioner_id and down to its AdiwiyataKuisionerPertanyaan questions.
 * Unlike its parent and its questions, it does not extend DateAudit.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner.jawaban;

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
@Table(name = "adiwiyata_kuisioner_komponen")
public class AdiwiyataKuisionerKomponen {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String namaIndikator;

  /**
   * Owning side of the questionnaire link. Jackson omits it, so a component serializes only
   * beneath its questionnaire.
   */
  @ManyToOne
  @JsonBackReference("kuisioner_komponen")
  @JoinColumn(name = "kuisioner_id")
  private AdiwiyataKuisioner kuisioner;

  /**
   * Inverse side mapped by each question's komponen field. CascadeType.ALL propagates persist and
   * remove to every question, loaded in id order.
   */
  @OneToMany(mappedBy = "komponen", cascade = CascadeType.ALL)
  @JsonManagedReference("kuisioner_pertanyaan")
  @OrderBy("id")
  private Set<AdiwiyataKuisionerPertanyaan> pertanyaan;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getNamaIndikator() {
    return namaIndikator;
  }

  public void setNamaIndikator(String namaIndikator) {
    this.namaIndikator = namaIndikator;
  }

  public AdiwiyataKuisioner getKuisioner() {
    return kuisioner;
  }

  public void setKuisioner(AdiwiyataKuisioner kuisioner) {
    this.kuisioner = kuisioner;
  }

  public Set<AdiwiyataKuisionerPertanyaan> getPertanyaan() {
    return pertanyaan;
  }

  public void setPertanyaan(Set<AdiwiyataKuisionerPertanyaan> pertanyaan) {
    this.pertanyaan = pertanyaan;
  }

  /**
   * Throws NullPointerException when kuisioner is null.
   */
  public Long getKuisionerId() {
    return kuisioner.getId();
  }
}
