/*
 * Spring Data JPA repository for UserSekolah link rows keyed by Long, inherited methods only.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.domain.UserSekolah;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IUserSekolahRepository extends JpaRepository<UserSekolah, Long> {
    
}
