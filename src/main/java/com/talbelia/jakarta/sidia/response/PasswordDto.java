/*
 * Body for a password change. Both fields must be non-blank when validated, but nothing here
 * compares them or checks the new one.
 */
package com.talbelia.jakarta.sidia.response;

import javax.validation.constraints.NotBlank;

public class PasswordDto {
    @NotBlank
    private String oldPassword;

    @NotBlank
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
