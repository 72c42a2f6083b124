/*
 * Declares user operations: setting a new password, verifying the old one, and finding by email.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.domain.User;

public interface IUserService
{
	void changeUserPassword(User user, String password);

	boolean checkIfValidOldPassword(User user, String oldPassword);

	User findUserByEmail(String email);
}
