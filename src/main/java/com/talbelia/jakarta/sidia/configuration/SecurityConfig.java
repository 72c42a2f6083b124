/*
 * Sets up stateless token security. Passwords are hashed with BCrypt, and the authentication
 * manager is the one Spring builds from its configuration. Every request passes through
 * JwtAuthenticationFilter before the username/password filter, so a bearer token signs the user in
 * before access rules are checked. Only signin, signup, activation, the two availability checks
 * and the API docs paths are open; everything else needs an authenticated user.
 */
package com.talbelia.jakarta.sidia.configuration;

import com.talbelia.jakarta.sidia.security.CustomUserDetailsService;
import com.talbelia.jakarta.sidia.security.JwtAuthenticationFilter;
import com.talbelia.jakarta.sidia.security.JwtTokenProvider;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.authentication.configuration.AuthenticationConfiguration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

@Configuration
public class SecurityConfig {

    @Bean
    public PasswordEncoder passwordEncoder() {
        // BCrypt salts every hash, so the same password gives a different hash each time; compare
        // passwords with matches, never by string equality.
        return new BCryptPasswordEncoder();
    }

    /**
     * Checks a username or email and password against CustomUserDetailsService.
     */
    @Bean
    public AuthenticationManager authenticationManager(AuthenticationConfiguration configuration) throws Exception {
        return configuration.getAuthenticationManager();
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http, JwtTokenProvider tokenProvider,
            CustomUserDetailsService userDetailsService) throws Exception {
        // CSRF protection is off and no HTTP session is created, so each request must carry its
        // own token. Matchers are tried in order and the first match wins, so anyRequest must stay
        // last.
        http.cors().and().csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
                .authorizeRequests()
                .antMatchers(HttpMethod.POST, "/v1/auth/signin", "/v1/auth/signup").permitAll()
                .antMatchers(HttpMethod.PUT, "/v1/activate_user/*").permitAll()
                .antMatchers(HttpMethod.GET, "/v1/user/checkUsernameAvailability", "/v1/user/checkEmailAvailability").permitAll()
                .antMatchers("/v2/api-docs", "/swagger-resources/**", "/swagger-ui/**").permitAll()
                .anyRequest().authenticated().and()
                .addFilterBefore(new JwtAuthenticationFilter(tokenProvider, userDetailsService),
                        UsernamePasswordAuthenticationFilter.class);
        return http.build();
    }
}
