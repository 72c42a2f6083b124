/*
 * Spring Data JPA repository for User keyed by Long; every lookup is derived from its method name
 * except one native SQL join.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.domain.User;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IUserRepository extends JpaRepository<User, Long> {
    User findByEmail(String email);

    /**
     * Matches on id and the activated int together, so a user whose flag differs is not found.
     */
    User findByIdAndActivated(Long userId, int activated);

    /**
     * Matches either field, so passing one login string as both arguments finds a user by username
     * or email.
     */
    Optional<User> findByUsernameOrEmail(String username, String email);

    List<User> findByIdIn(List<Long> userIds);

    Optional<User> findByUsername(String username);

    Boolean existsByUsername(String username);

    Boolean existsByEmail(String email);

    /**
     * Inner joins make a user without a user_sekolah row pointing at an existing sekolah come back
     * empty; several school rows for one user break the single-result Optional.
     */
    @Query(value = "SELECT u.*, us.sekolah_id FROM users u " +
               "INNER JOIN user_sekolah us ON u.id = us.user_id " +
               "INNER JOIN sekolah s ON us.sekolah_id = s.id " +
               "WHERE u.id = ?1", nativeQuery = true)
    Optional<User> findUserByIdJoinSekolah(Long id);
}
