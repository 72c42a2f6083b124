/*
 * Signup body. Every field must be non-blank when validated, so an empty role name is rejected
 * before any lookup. The first four fields match User's four-argument constructor. RoleDataLoader
 * seeds one roles row for each RoleName constant.
 */
package com.talbelia.jakarta.sidia.response;

import javax.validation.constraints.NotBlank;

public class SignUpRequest {
    @NotBlank
    private String completeName;

    @NotBlank
    private String username;

    @NotBlank
    private String email;

    @NotBlank
    private String password;

    /**
     * The name of the role the new account gets, e.g. ROLE_USER.
     */
    @NotBlank
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
