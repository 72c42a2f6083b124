/*
 * Maps one questionnaire question with its standard, its text and an attachment flag kept as a
 * string. Each question belongs to one KuisionerKomponen through komponen_id and owns a set of
 * KuisionerPertanyaanPilihan answer options. The component link is the owning side and is skipped
 * in JSON as a back reference. The options are the inverse side and are serialized beneath the
 * question, ordered by id.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.talbelia.jakarta.sidia.audit.DateAudit;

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
@Table(name = "kuisioner_pertanyaan")
public class KuisionerPertanyaan extends DateAudit
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String standard;

  private String pertanyaan;

  /**
   * Kept as a String rather than a boolean, so callers compare its text; nothing here limits which
   * values it may hold.
   */
  private String hasAttachment;

  @ManyToOne
  @JsonBackReference("kuisioner_pertanyaan")
  @JoinColumn(name = "komponen_id")
  private KuisionerKomponen komponen;

  /**
   * Cascading ALL persists and removes the options together with the question. Each option must
   * set its own pertanyaan field, since that side writes pertanyaan_id.
   */
  @OneToMany(mappedBy = "pertanyaan", cascade = CascadeType.ALL)
  @JsonManagedReference("pertanyaan_pilihan")
  @OrderBy("id")
  private Set<KuisionerPertanyaanPilihan> pilihan;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getStandard() {
    return standard;
  }

  public void setStandard(String standard) {
    this.standard = standard;
  }

  public String getPertanyaan() {
    return pertanyaan;
  }

  public void setPertanyaan(String pertanyaan) {
    this.pertanyaan = pertanyaan;
  }

  public String getHasAttachment() {
    return hasAttachment;
  }

  public void setHasAttachment(String hasAttachment) {
    this.hasAttachment = hasAttachment;
  }

  public KuisionerKomponen getKomponen() {
    return komponen;
  }

  public void setKomponen(KuisionerKomponen komponen) {
    this.komponen = komponen;
  }

  public Set<KuisionerPertanyaanPilihan> getPilihan() {
    return pilihan;
  }

  public void setPilihan(Set<KuisionerPertanyaanPilihan> pilihan) {
    this.pilihan = pilihan;
  }

  /**
   * Throws NullPointerException when komponen is null.
   */
  public Long getKomponenId() {
    return komponen.getId();
  }
}
