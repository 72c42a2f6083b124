/*
 * Single-flag body telling whether a username or an email is still free.
 */
package com.talbelia.jakarta.sidia.response;

public class UserIdentityAvailability {
    private Boolean available;

    public UserIdentityAvailability(Boolean available) {
        this.available = available;
    }

    public Boolean getAvailable() {
        return available;
    }
}
