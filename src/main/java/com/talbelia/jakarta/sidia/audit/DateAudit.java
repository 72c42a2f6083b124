/*
 * Base class for entities that need creation and update times. The class is a mapped superclass,
 * so each subclass gets both columns in its own table. AuditingEntityListener is the hook that
 * sets the fields when a row is saved. Jackson still writes both fields in responses.
 */
package com.talbelia.jakarta.sidia.audit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.Instant;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Creation and update dates filled by Spring Data auditing. A request body never sets them, and
 * createdAt is not written again on update.
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
@JsonIgnoreProperties(value = { "createdAt", "updatedAt" }, allowGetters = true)
public abstract class DateAudit {

    @CreatedDate
    @Column(updatable = false)
    private Instant createdAt;

    // The listener sets this on creation too, so a new row starts with both dates set.
    @LastModifiedDate
    private Instant updatedAt;

    public Instant getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Instant createdAt) {
        this.createdAt = createdAt;
    }

    public Instant getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Instant updatedAt) {
        this.updatedAt = updatedAt;
    }
}
