/*
 * Adapts a domain User to Spring Security's UserDetails by copying its fields once, in the
 * constructor, so later changes to that User are not seen here. The getters expose the copied
 * profile, school and role. The role name alone supplies the principal's authority.
 */
package com.talbelia.jakarta.sidia.security;

import com.talbelia.jakarta.sidia.domain.User;

import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.userdetails.UserDetails;

public class UserPrincipal implements UserDetails {
    private Long id;
    private String completeName;
    private String username;
    private String email;
    private String password;
    private int activated;
    private Long sekolahId;
    private String namaSekolah;
    private String roleName;
    /**
     * Either the shared empty list or a one-element list built from roleName; it is set only in
     * the constructor.
     */
    private List<GrantedAuthority> authorities;

    public UserPrincipal(User user) {
        this.id = user.getId();
        this.completeName = user.getCompleteName();
        this.username = user.getUsername();
        this.email = user.getEmail();
        this.password = user.getPassword();
        this.activated = user.getActivated();
        this.sekolahId = user.getSekolahId();
        // A user with no school gets a null namaSekolah rather than a NullPointerException.
        this.namaSekolah = user.getSekolah() == null ? null : user.getSekolah().getNamaSekolah();
        this.roleName = user.getRoleName();
        // The role's name, e.g. ROLE_USER, is the user's authority
        this.authorities = roleName == null ? AuthorityUtils.NO_AUTHORITIES : AuthorityUtils.createAuthorityList(roleName);
    }

    public Long getId() {
        return id;
    }

    public String getCompleteName() {
        return completeName;
    }

    @Override
    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        return password;
    }

    public int getActivated() {
        return activated;
    }

    public Long getSekolahId() {
        return sekolahId;
    }

    public String getNamaSekolah() {
        return namaSekolah;
    }

    public String getRoleName() {
        return roleName;
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return authorities;
    }

    /**
     * All four account-state methods always return true, so Spring Security's status checks never
     * reject this principal; within this class, activated is only carried for callers to read.
     */
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
