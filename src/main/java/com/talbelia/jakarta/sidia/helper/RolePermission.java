/*
 * Wraps one raw Set, exposed through getId and setId.
 */
package com.talbelia.jakarta.sidia.helper;

import java.util.Set;

public class RolePermission {

    private Set id;

    public Set getId() {
        return id;
    }

    public void setId(Set id) {
        this.id = id;
    }
}
