/*
 * Maps a questionnaire component row that sits between a parent Kuisioner and its
 * KuisionerPertanyaan questions. The parent link is the owning side and is stored in kuisioner_id.
 * The question set is the inverse side, mapped by each question's komponen field and loaded
 * ordered by id. In JSON, Jackson writes the questions through the managed reference and leaves
 * out the parent back reference, so output nests downward without looping.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner;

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
@Table(name = "kuisioner_komponen")
public class KuisionerKomponen 
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String namaIndikator;

  @ManyToOne
  @JsonBackReference("kuisioner_komponen")
  @JoinColumn(name = "kuisioner_id")
  private Kuisioner kuisioner;

  /**
   * CascadeType.ALL carries persist, merge and remove through to every question in the set. Each
   * question's komponen must also point back here, or its foreign key is left unset.
   */
  @OneToMany(mappedBy = "komponen", cascade = CascadeType.ALL)
  @JsonManagedReference("kuisioner_pertanyaan")
  @OrderBy("id")
  private Set<KuisionerPertanyaan> pertanyaan;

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

  public Kuisioner getKuisioner() {
    return kuisioner;
  }

  public void setKuisioner(Kuisioner kuisioner) {
    this.kuisioner = kuisioner;
  }

  public Set<KuisionerPertanyaan> getPertanyaan() {
    return pertanyaan;
  }

  public void setPertanyaan(Set<KuisionerPertanyaan> pertanyaan) {
    this.pertanyaan = pertanyaan;
  }

  /**
   * Throws NullPointerException when no parent Kuisioner has been set.
   */
  public Long getKuisionerId() {
    return kuisioner.getId();
  }
}
