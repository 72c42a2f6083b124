/*
 * Keeps stored passwords encoded. changeUserPassword encodes the raw text with the shared
 * PasswordEncoder before saving, and checkIfValidOldPassword compares raw text against the stored
 * hash with the same encoder.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.domain.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UserService implements IUserService
{
	@Autowired
	private IUserRepository iUserRepository;

	@Autowired
	private PasswordEncoder passwordEncoder;

	@Override
	public void changeUserPassword(User user, String password) {
		user.setPassword(passwordEncoder.encode(password));
		iUserRepository.save(user);
	}

	@Override
	public boolean checkIfValidOldPassword(User user, String oldPassword) {
		return passwordEncoder.matches(oldPassword, user.getPassword());
	}

	@Override
	public User findUserByEmail(String email) {
		return iUserRepository.findByEmail(email);
	}
}
