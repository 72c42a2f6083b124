/*
 * Maps a questionnaire with a title, a description and its components. The foreign key is held by
 * each KuisionerKomponen row's kuisioner field, so this side only mirrors that link.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner;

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
@Table(name = "kuisioner")
public class Kuisioner
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String judul;

  private String keterangan;

  /**
   * Components link back through their kuisioner field. Cascade ALL saves and removes them with
   * this row, ordered by id.
   */
  @OneToMany(mappedBy = "kuisioner", cascade = CascadeType.ALL)
  @JsonManagedReference("kuisioner_komponen")
  @OrderBy("id")
  private Set<KuisionerKomponen> komponen;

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

  public Set<KuisionerKomponen> getKomponen() {
    return komponen;
  }

  public void setKomponen(Set<KuisionerKomponen> komponen) {
    this.komponen = komponen;
  }
}
