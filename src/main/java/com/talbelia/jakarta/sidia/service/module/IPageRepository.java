/*
 * Spring Data JPA repository for Pages keyed by Long, inherited methods only.
 */
package com.talbelia.jakarta.sidia.service.module;

import com.talbelia.jakarta.sidia.domain.module.Pages;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IPageRepository extends JpaRepository<Pages, Long>{}
