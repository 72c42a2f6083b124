/*
 * Read-only, flattened view of a user for listings: account fields plus the school's id and name
 * and the role name, all set once through the constructor.
 */
package com.talbelia.jakarta.sidia.response;

public class UserSummary {
    private Long id;
    private String username;
    private String completeName;
    private String email;
    /**
     * Same meaning as User.activated: 0 until the account is activated.
     */
    private int activated;
    /**
     * The school is copied flat as id and name, so the JSON has no nested Sekolah; both may be
     * null when the user has no school.
     */
    private Long sekolahId;
    private String namaSekolah;
    private String roleName;

    public UserSummary(Long id, String username, String completeName, String email, int activated,
            Long sekolahId, String namaSekolah, String roleName) {
        this.id = id;
        this.username = username;
        this.completeName = completeName;
        this.email = email;
        this.activated = activated;
        this.sekolahId = sekolahId;
        this.namaSekolah = namaSekolah;
        this.roleName = roleName;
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

    public String getEmail() {
        return email;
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
}
