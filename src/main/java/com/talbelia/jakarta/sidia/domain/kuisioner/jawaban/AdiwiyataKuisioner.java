/*
 * Maps one questionnaire filled in as part of an Adiwiyata submission, with a title and a
 * description. It sits under Adiwiyata through adiwiyata_id and owns a set of
 * AdiwiyataKuisionerKomponen components. This mirrors KuisionerKomponen's place under Kuisioner in
 * the template tree. In JSON the components nest below it and the parent link is left out.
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
@Table(name = "adiwiyata_kuisioner")
public class AdiwiyataKuisioner extends DateAudit
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String judul;

  private String keterangan;

  /**
   * Inverse side mapped by each component's kuisioner field. Cascading ALL saves and removes the
   * components with this questionnaire, loaded ordered by id.
   */
  @OneToMany(mappedBy = "kuisioner", cascade = CascadeType.ALL)
  @JsonManagedReference("kuisioner_komponen")
  @OrderBy("id")
  private Set<AdiwiyataKuisionerKomponen> komponen;

  /**
   * Owning side: assigning this field is what writes adiwiyata_id for the row.
   */
  @ManyToOne
  @JsonBackReference("adiwiyata_kuisioner")
  @JoinColumn(name = "adiwiyata_id")
  private Adiwiyata adiwiyata;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getJudul() {
    return judul;
  }

  public void setJudul(String judul) {
    this.judul = judul;
  }

  public String getKeterangan() {
    return keterangan;
  }

  public void setKeterangan(String keterangan) {
    this.keterangan = keterangan;
  }

  public Set<AdiwiyataKuisionerKomponen> getKomponen() {
    return komponen;
  }

  public void setKomponen(Set<AdiwiyataKuisionerKomponen> komponen) {
    this.komponen = komponen;
  }

  public Adiwiyata getAdiwiyata() {
    return adiwiyata;
  }

  public void setAdiwiyata(Adiwiyata adiwiyata) {
    this.adiwiyata = adiwiyata;
  }

  /**
   * Throws NullPointerException when no parent Adiwiyata is set.
   */
  public Long getAdiwiyataId() {
    return adiwiyata.getId();
  }
}
