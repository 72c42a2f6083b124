/*
 * Maps a role row: a generated id, a name, and a set of Permission rows. Those links live in the
 * role_permission join table, keyed by role_id and permission_id. RoleDataLoader looks roles up by
 * name.
 */
package com.talbelia.jakarta.sidia.domain;

import com.talbelia.jakarta.sidia.domain.module.Permission;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "roles")
public class Role
{

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * A RoleName constant's name, such as ROLE_USER, or any other role name.
   */
  private String name;

  /**
   * Many-to-many loads lazily by default, so read the set inside a transaction. There is no
   * cascade, so a Permission must be saved before it is linked here.
   */
  @ManyToMany
  @JoinTable(name = "role_permission",
      joinColumns = @JoinColumn(name = "role_id"),
      inverseJoinColumns = @JoinColumn(name = "permission_id"))
  private Set<Permission> access_collection;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Set<Permission> getAccess_collection() {
    return access_collection;
  }

  public void setAccess_collection(Set<Permission> access_collection) {
    this.access_collection = access_collection;
  }
}
