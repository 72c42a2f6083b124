/*
 * Maps one answer option of a filled-in question: its text, its type string and an integer weight.
 * The option owns pertanyaan_id back to its AdiwiyataKuisionerPertanyaan. It may carry one
 * AdiwiyataKuisionerPertanyaanPilihanJawaban, which is serialized inside the option.
 */
package com.talbelia.jakarta.sidia.domain.kuisioner.jawaban;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.talbelia.jakarta.sidia.audit.DateAudit;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "adiwiyata_kuisioner_pertanyaan_pilihan")
public class AdiwiyataKuisionerPertanyaanPilihan extends DateAudit
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String pertanyaanPilihan;

  private String jenisPilihan;

  /**
   * Defaults to 0 when it is never set, because it is a primitive int.
   */
  private int bobot;

  /**
   * Owning side: setting this field writes pertanyaan_id. Jackson skips it to avoid looping back
   * into the question.
   */
  @ManyToOne
  @JsonBackReference("pertanyaan_pilihan")
  @JoinColumn(name = "pertanyaan_id")
  private AdiwiyataKuisionerPertanyaan pertanyaan;

  /**
   * Inverse one-to-one: the answer's pertanyaanPilihanJawaban field holds the foreign key. The
   * answer must reference this option, and CascadeType.ALL saves or deletes it with the option.
   */
  @OneToOne(mappedBy = "pertanyaanPilihanJawaban", cascade = CascadeType.ALL)
  @JsonManagedReference("pilihan_jawaban")
  private AdiwiyataKuisionerPertanyaanPilihanJawaban jawaban;

  public Long getId()
  {
    return id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public String getPertanyaanPilihan()
  {
    return pertanyaanPilihan;
  }

  public void setPertanyaanPilihan(String pertanyaanPilihan)
  {
    this.pertanyaanPilihan = pertanyaanPilihan;
  }

  public String getJenisPilihan()
  {
    return jenisPilihan;
  }

  public void setJenisPilihan(String jenisPilihan)
  {
    this.jenisPilihan = jenisPilihan;
  }

  public int getBobot()
  {
    return bobot;
  }

  public void setBobot(int bobot)
  {
    this.bobot = bobot;
  }

  public AdiwiyataKuisionerPertanyaan getPertanyaan()
  {
    return pertanyaan;
  }

  public void setPertanyaan(AdiwiyataKuisionerPertanyaan pertanyaan)
  {
    this.pertanyaan = pertanyaan;
  }

  public AdiwiyataKuisionerPertanyaanPilihanJawaban getJawaban()
  {
    return jawaban;
  }

  public void setJawaban(AdiwiyataKuisionerPertanyaanPilihanJawaban jawaban)
  {
    this.jawaban = jawaban;
  }

  /**
   * Throws NullPointerException when no question is linked.
   */
  public Long getPertanyaanId()
  {
    return pertanyaan.getId();
  }
}
