/*
 * Runs once per request, placed by SecurityConfig before the username/password filter. It strips
 * the Bearer prefix and asks JwtTokenProvider for the token's username. It then reloads that user
 * through the UserDetailsService and stores an authenticated token in the SecurityContext.
 * Sessions are stateless, so this happens on every request.
 */
package com.talbelia.jakarta.sidia.security;

import io.jsonwebtoken.JwtException;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Turns "Authorization: Bearer <token>" into the signed-in user; a request without a valid token
 * goes on unauthenticated.
 */
public class JwtAuthenticationFilter extends OncePerRequestFilter {
    /**
     * Includes the trailing space: "Bearer abc" leaves abc as the token, while a lower-case
     * "bearer abc" is not matched.
     */
    private static final String BEARER = "Bearer ";

    private final JwtTokenProvider tokenProvider;
    private final UserDetailsService userDetailsService;

    public JwtAuthenticationFilter(JwtTokenProvider tokenProvider, UserDetailsService userDetailsService) {
        this.tokenProvider = tokenProvider;
        this.userDetailsService = userDetailsService;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        String header = request.getHeader("Authorization");
        if (header != null && header.startsWith(BEARER)) {
            try {
                String username = tokenProvider.getUsernameFromJWT(header.substring(BEARER.length()));
                // Reloading means an account that no longer exists fails here even with a valid
                // token, and authorities come from current data rather than from the token.
                UserDetails userDetails = userDetailsService.loadUserByUsername(username);
                // Credentials are null because the token, not a password, proved identity; the
                // three-argument constructor marks the token as authenticated.
                SecurityContextHolder.getContext().setAuthentication(
                        new UsernamePasswordAuthenticationToken(userDetails, null, userDetails.getAuthorities()));
            } catch (JwtException | IllegalArgumentException | AuthenticationException ex) {
                // Failures are only logged at debug level. The request continues, and the
                // authenticated() rule refuses it later unless its path is open.
                logger.debug("Could not set user authentication: " + ex.getMessage());
            }
        }
        // Always reached, so requests without a token still get to open paths and to the later
        // access check.
        filterChain.doFilter(request, response);
    }
}
