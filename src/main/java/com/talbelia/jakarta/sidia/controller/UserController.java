/*
 * Serves user listing, lookup, profile, availability checks, deletion, update and activation
 * through IUserRepository. Update and activation both load the stored user and copy selected
 * fields from it onto the request body before saving, so the client cannot change those fields
 * through these routes. Activation follows the sign-up convention that an inactive account's
 * stored password ends with one extra marker character. It removes that character and sets
 * activated to 1.
 */
package com.talbelia.jakarta.sidia.controller;

import com.talbelia.jakarta.sidia.domain.User;
import com.talbelia.jakarta.sidia.exception.ResourceNotFoundException;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.response.UserIdentityAvailability;
import com.talbelia.jakarta.sidia.response.UserProfile;
import com.talbelia.jakarta.sidia.response.UserSummary;
import com.talbelia.jakarta.sidia.security.CurrentUser;
import com.talbelia.jakarta.sidia.security.UserPrincipal;
import com.talbelia.jakarta.sidia.service.IUserRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
@RequestMapping("/v1")
@Api(value="Users", description = "REST API for Users", tags = {"Users"})
public class UserController {
    @Autowired
    private IUserRepository iUserRepository;

    private static final Logger logger = LoggerFactory.getLogger(UserController.class);

    @GetMapping("/user")
    @ApiOperation(value="Get Users Data", tags="Users")
    Page<User> getUsers(Pageable pageable) { return iUserRepository.findAll(pageable); }

    @GetMapping("/user/{id}")
    @ApiOperation(value="Find Users Data By Id", tags="Users")
    public User findUsersById(@PathVariable Long id) { return iUserRepository.findById(id).get(); }

    // Spring matches the literal /user/me ahead of the /user/{id} pattern, so this route is not
    // treated as an id lookup.
    @GetMapping("/user/me")
    public UserSummary getCurrentUser(@CurrentUser UserPrincipal currentUser) {
        // The summary is built entirely from the authenticated principal with no database read, so
        // it shows the values the principal holds.
        UserSummary userSummary = new UserSummary(
                currentUser.getId(),
                currentUser.getUsername(),
                currentUser.getCompleteName(),
                currentUser.getEmail(),
                currentUser.getActivated(),
                currentUser.getSekolahId(),
                currentUser.getNamaSekolah(),
                currentUser.getRoleName()
        );
        return userSummary;
    }

    @GetMapping("/user/checkUsernameAvailability")
    public UserIdentityAvailability checkUsernameAvailability(@RequestParam(value = "username") String username) {
        // Availability is the negation of existence, so true means no user has this username yet;
        // the email check below follows the same rule.
        Boolean isAvailable = !iUserRepository.existsByUsername(username);
        return new UserIdentityAvailability(isAvailable);
    }

    @GetMapping("/user/checkEmailAvailability")
    public UserIdentityAvailability checkEmailAvailability(@RequestParam(value = "email") String email) {
        Boolean isAvailable = !iUserRepository.existsByEmail(email);
        return new UserIdentityAvailability(isAvailable);
    }

    @GetMapping("/users/{username}")
    public UserProfile getUserProfile(@PathVariable(value = "username") String username) {
        // An unknown username throws ResourceNotFoundException carrying the resource, the field
        // and the value.
        User user = iUserRepository.findByUsername(username)
                .orElseThrow(() -> new ResourceNotFoundException("User", "username", username));

        UserProfile userProfile = new UserProfile(user.getId(),
                user.getUsername(),
                user.getCompleteName(),
                user.getCreatedAt());

        return userProfile;
    }

    @DeleteMapping("/user/{id}")
    @ResponseStatus(HttpStatus.OK)
    @ApiOperation(value = "Delete User Data", tags = "User")
    public void deleteUser(@PathVariable Long id) {
        // Deletes by id with no existence check in this method.
        iUserRepository.deleteById(id);
    }

    @PutMapping("/user/{id}")
    @ResponseStatus(HttpStatus.OK)
    @ApiOperation(value = "Update User Data", tags = "User")
    public ResponseEntity<?> updateUser(
            @PathVariable Long id, @RequestBody User user) {
        // A missing user throws IllegalStateException before anything is saved.
        User s = iUserRepository.findById(id).orElse(null);

        if (s == null) {
            throw new IllegalStateException("No sekolah with id " + id);
        }

        // Id, username, email, password and activated are forced to the stored values; every other
        // field, including role and sekolah, is taken from the request body as sent.
        user.setId(s.getId());
        user.setUsername(s.getUsername());
        user.setEmail(s.getEmail());
        user.setPassword(s.getPassword());
        user.setActivated(s.getActivated());

        iUserRepository.save(user);

        return new ResponseEntity(new ApiResponse(true, "Data user berhasil diupdate"), HttpStatus.OK);
    }

    @PutMapping("/activate_user/{id}")
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<?> activateUser(
            @PathVariable Long id, @RequestBody User user) {
        // Only a user whose activated value is 0 matches, so an already active or unknown id
        // throws IllegalStateException.
        User s = iUserRepository.findByIdAndActivated(id, 0);

        if (s == null) {
            throw new IllegalStateException("No not active user with id " + id);
        }

        // Strip the trailing inactive marker from the stored password
        String activePass = StringUtils.substring(s.getPassword(), 0, s.getPassword().length() - 1);

        // activePass is the stored password minus exactly its last character, so h* becomes h.
        // Identity, role and sekolah fields all come from the stored user, only body fields not
        // set here survive, and activated becomes 1.
        user.setId(s.getId());
        user.setCompleteName(s.getCompleteName());
        user.setUsername(s.getUsername());
        user.setEmail(s.getEmail());
        user.setPassword(activePass);
        user.setRoleName(s.getRoleName());
        user.setSekolahId(s.getSekolahId());
        user.setSekolah(s.getSekolah());
        user.setActivated(1);

        iUserRepository.save(user);

        return new ResponseEntity(new ApiResponse(true, "User berhasil diaktifkan."), HttpStatus.OK);
    }
}
