/*
 * Issues and reads signed bearer tokens. The constructor turns the configured secret into an HMAC
 * key. generateToken signs a token whose subject is the signed-in username and whose lifetime is
 * the configured number of milliseconds. getUsernameFromJWT checks a token against that same key
 * and returns its subject.
 */
package com.talbelia.jakarta.sidia.security;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

@Component
public class JwtTokenProvider {
    private final Key key;
    private final long jwtExpirationInMs;

    public JwtTokenProvider(@Value("${app.jwtSecret}") String jwtSecret,
            @Value("${app.jwtExpirationInMs}") long jwtExpirationInMs) {
        // hmacShaKeyFor throws if the UTF-8 secret is shorter than 32 bytes, and the key's length
        // decides whether signWith uses HS256, HS384 or HS512.
        this.key = Keys.hmacShaKeyFor(jwtSecret.getBytes(StandardCharsets.UTF_8));
        this.jwtExpirationInMs = jwtExpirationInMs;
    }

    public String generateToken(Authentication authentication) {
        UserDetails user = (UserDetails) authentication.getPrincipal();
        Date now = new Date();

        // The principal must be a UserDetails or the cast throws; with jwtExpirationInMs of
        // 3600000, the token expires one hour after now.
        return Jwts.builder()
                .setSubject(user.getUsername())
                .setIssuedAt(now)
                .setExpiration(new Date(now.getTime() + jwtExpirationInMs))
                .signWith(key)
                .compact();
    }

    /**
     * The username that a valid token was issued to; a forged, malformed or expired token throws
     * JwtException.
     */
    public String getUsernameFromJWT(String token) {
        return Jwts.parserBuilder().setSigningKey(key).build()
                .parseClaimsJws(token).getBody().getSubject();
    }
}
