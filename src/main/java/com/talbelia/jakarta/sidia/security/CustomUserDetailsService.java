/*
 * Loads accounts for Spring Security and wraps each User in a UserPrincipal. It serves both the
 * authentication manager at signin and JwtAuthenticationFilter when it resolves a token's
 * username.
 */
package com.talbelia.jakarta.sidia.security;

import com.talbelia.jakarta.sidia.service.IUserRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class CustomUserDetailsService implements UserDetailsService {
    @Autowired
    private IUserRepository iUserRepository;

    /**
     * Signin gives a username or an email.
     */
    @Override
    public UserDetails loadUserByUsername(String usernameOrEmail) {
        // The same string is passed as username and as email, so a match on either column finds
        // the user. A miss throws UsernameNotFoundException.
        return iUserRepository.findByUsernameOrEmail(usernameOrEmail, usernameOrEmail)
                .map(UserPrincipal::new)
                .orElseThrow(() -> new UsernameNotFoundException("User not found with username or email : " + usernameOrEmail));
    }
}
