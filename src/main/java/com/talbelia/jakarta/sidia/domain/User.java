/*
 * Maps a user account in the users table, with audit dates inherited from DateAudit. The school
 * link is written through the user_sekolah join table rather than a column on users. JSON exposes
 * the school only as a sekolahId number, and setSekolahId turns that number back into a Sekolah
 * reference holding just the id.
 */
package com.talbelia.jakarta.sidia.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talbelia.jakarta.sidia.audit.DateAudit;
import com.talbelia.jakarta.sidia.domain.sekolah.Sekolah;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "users")
public class User extends DateAudit
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String completeName;

  private String username;

  private String email;

  private String password;

  /**
   * 0 until the account is activated.
   */
  private int activated;

  /**
   * The role is held as plain text, not as a link to a roles row.
   */
  private String roleName;

  /**
   * The user's school, linked through the user_sekolah table. JSON carries only its id, as
   * sekolahId.
   */
  @ManyToOne
  @JoinTable(name = "user_sekolah",
      joinColumns = @JoinColumn(name = "user_id"),
      inverseJoinColumns = @JoinColumn(name = "sekolah_id"))
  @JsonIgnore
  private Sekolah sekolah;

  public User() {
  }

  /**
   * activated stays 0 and roleName and sekolah stay null; set them after construction.
   */
  public User(String completeName, String username, String email, String password) {
    this.completeName = completeName;
    this.username = username;
    this.email = email;
    this.password = password;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getCompleteName() {
    return completeName;
  }

  public void setCompleteName(String completeName) {
    this.completeName = completeName;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public int getActivated() {
    return activated;
  }

  public void setActivated(int activated) {
    this.activated = activated;
  }

  public String getRoleName() {
    return roleName;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public Sekolah getSekolah() {
    return sekolah;
  }

  public void setSekolah(Sekolah sekolah) {
    this.sekolah = sekolah;
  }

  /**
   * A user without a school gives null here instead of throwing.
   */
  public Long getSekolahId() {
    return sekolah == null ? null : sekolah.getId();
  }

  /**
   * Links the user to the school with this id; null removes the link.
   */
  public void setSekolahId(Long sekolahId) {
    if (sekolahId == null) {
      this.sekolah = null;
    } else {
      // Only the id is set on this Sekolah: its npsn, name and questionnaires stay null on this
      // object until it is loaded again.
      this.sekolah = new Sekolah();
      this.sekolah.setId(sekolahId);
    }
  }
}
