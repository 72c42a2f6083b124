/*
 * Read-only public view of a user: id, username, full name and creation time. It leaves out email,
 * password and activation state. createdAt matches the date User inherits from DateAudit.
 */
package com.talbelia.jakarta.sidia.response;

import java.time.Instant;

public class UserProfile {
    private Long id;
    private String username;
    private String completeName;
    private Instant createdAt;

    public UserProfile(Long id, String username, String completeName, Instant createdAt) {
        this.id = id;
        this.username = username;
        this.completeName = completeName;
        this.createdAt = createdAt;
    }

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getCompleteName() {
        return completeName;
    }

    public Instant getCreatedAt() {
        return createdAt;
    }
}
