/*
 * Turns on Spring Data JPA auditing and registers the AuditorAware<Long> bean, a
 * SpringSecurityAuditAwareImpl, which auditing asks for the current auditor id.
 */
package com.talbelia.jakarta.sidia.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@Configuration
@EnableJpaAuditing
public class AuditingConfig {
    @Bean
    public AuditorAware<Long> auditorProvider() {
        return new SpringSecurityAuditAwareImpl();
    }
}
