/*
 * Maps one answered question within a component of a filled-in questionnaire. It holds the
 * standard, the question text, an attachment flag string and an integer score. The question sits
 * under an AdiwiyataKuisionerKomponen through komponen_id. It owns two child sets: answer options,
 * and attachment entries mapped by their pertanyaanLampiran field. Both sets cascade all
 * operations, load ordered by id, and are written into this question's JSON while the component
 * link is left out.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner.jawaban;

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
@Table(name = "adiwiyata_kuisioner_pertanyaan")
public class AdiwiyataKuisionerPertanyaan extends DateAudit
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String standard;

  private String pertanyaan;

  private String hasAttachment;
  
  /**
   * A primitive int, so an unscored question reads as 0.
   */
  private int nilai;

  @ManyToOne
  @JsonBackReference("kuisioner_pertanyaan")
  @JoinColumn(name = "komponen_id")
  private AdiwiyataKuisionerKomponen komponen;

  /**
   * Each option's pertanyaan field owns the foreign key, so an option added here must also point
   * back to this question.
   */
  @OneToMany(mappedBy = "pertanyaan", cascade = CascadeType.ALL)
  @JsonManagedReference("pertanyaan_pilihan")
  @OrderBy("id")
  private Set<AdiwiyataKuisionerPertanyaanPilihan> pilihan;

  /**
   * Inverse side: the attachment entity's pertanyaanLampiran field holds the foreign key.
   * CascadeType.ALL saves and deletes the entries together with the question.
   */
  @OneToMany(mappedBy = "pertanyaanLampiran", cascade = CascadeType.ALL)
  @JsonManagedReference("pertanyaan_lampiran")
  @OrderBy("id")
  private Set<AdiwiyataKuisionerPertanyaanPilihanLampiran> pertanyaanPilihanLampiran;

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

  public int getNilai() {
    return nilai;
  }

  public void setNilai(int nilai) {
    this.nilai = nilai;
  }

  public AdiwiyataKuisionerKomponen getKomponen() {
    return komponen;
  }

  public void setKomponen(AdiwiyataKuisionerKomponen komponen) {
    this.komponen = komponen;
  }

  public Set<AdiwiyataKuisionerPertanyaanPilihan> getPilihan() {
    return pilihan;
  }

  public Set<AdiwiyataKuisionerPertanyaanPilihanLampiran> getPertanyaanPilihanLampiran() {
    return pertanyaanPilihanLampiran;
  }

  public void setPertanyaanPilihanLampiran(Set<AdiwiyataKuisionerPertanyaanPilihanLampiran> pertanyaanPilihanLampiran) {
    this.pertanyaanPilihanLampiran = pertanyaanPilihanLampiran;
  }

  public void setPilihan(Set<AdiwiyataKuisionerPertanyaanPilihan> pilihan) {
    this.pilihan = pilihan;
  }

  /**
   * Throws NullPointerException when komponen is null.
   */
  public Long getKomponenId() {
    return komponen.getId();
  }
}
