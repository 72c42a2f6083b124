/*
 * Lets the user_sekolah join table be read and written directly, as rows of two ids. User writes
 * the same table through its sekolah link. An entity loaded one way does not see changes made the
 * other way until it is loaded again.
 */
package com.talbelia.jakarta.sidia.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A row of the user–school link that User.sekolah writes; a user has at most one school, so the
 * user's id keys the row.
 */
@Entity
@Table(name = "user_sekolah")
public class UserSekolah
{

  @Id
  @Column(name = "user_id")
  private Long userId;

  @Column(name = "sekolah_id")
  private Long sekolahId;

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public Long getSekolahId() {
    return sekolahId;
  }

  public void setSekolahId(Long sekolahId) {
    this.sekolahId = sekolahId;
  }
}
