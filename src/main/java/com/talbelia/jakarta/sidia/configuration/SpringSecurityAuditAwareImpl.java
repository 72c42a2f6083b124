/*
 * Gives Spring Data the signed-in user's id as the current auditor. When there is no
 * authentication, or its principal is not a UserPrincipal, there is no auditor.
 */
package com.talbelia.jakarta.sidia.configuration;

import com.talbelia.jakarta.sidia.security.UserPrincipal;

import java.util.Optional;

import org.springframework.data.domain.AuditorAware;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class SpringSecurityAuditAwareImpl implements AuditorAware<Long> {

    @Override
    public Optional<Long> getCurrentAuditor() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        // The type check also covers an anonymous principal, which is not a UserPrincipal.
        if (authentication == null || !(authentication.getPrincipal() instanceof UserPrincipal)) {
            return Optional.empty();
        }
        return Optional.of(((UserPrincipal) authentication.getPrincipal()).getId());
    }
}
