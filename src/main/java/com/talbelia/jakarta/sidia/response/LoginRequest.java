/*
 * Signin body. @NotBlank rejects null, empty or whitespace-only values when the object is
 * validated. CustomUserDetailsService matches usernameOrEmail against either column.
 */
package com.talbelia.jakarta.sidia.response;

import javax.validation.constraints.NotBlank;

public class LoginRequest {
    @NotBlank
    private String usernameOrEmail;

    @NotBlank
    private String password;

    public String getUsernameOrEmail() {
        return usernameOrEmail;
    }

    public void setUsernameOrEmail(String usernameOrEmail) {
        this.usernameOrEmail = usernameOrEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
