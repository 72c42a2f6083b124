/*
 * Handles sign-in, password change and sign-up under v1/auth. Sign-in passes the credentials to
 * the AuthenticationManager, stores the resulting Authentication in the security context and
 * returns a JWT that JwtTokenProvider builds from it. Password change checks the old password
 * through UserService before replacing it. Sign-up rejects duplicate usernames and emails, encodes
 * the password with a trailing marker, attaches a role found by name and saves the new User.
 */
package com.talbelia.jakarta.sidia.controller;

import com.talbelia.jakarta.sidia.domain.Role;
import com.talbelia.jakarta.sidia.domain.User;
import com.talbelia.jakarta.sidia.exception.AppException;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.response.JwtAuthenticationResponse;
import com.talbelia.jakarta.sidia.response.LoginRequest;
import com.talbelia.jakarta.sidia.response.PasswordDto;
import com.talbelia.jakarta.sidia.response.SignUpRequest;
import com.talbelia.jakarta.sidia.security.CurrentUser;
import com.talbelia.jakarta.sidia.security.JwtTokenProvider;
import com.talbelia.jakarta.sidia.security.UserPrincipal;
import com.talbelia.jakarta.sidia.service.IRoleRepository;
import com.talbelia.jakarta.sidia.service.IUserRepository;
import com.talbelia.jakarta.sidia.service.UserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URI;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping("/v1/auth")
@Api(value = "Authorization", description = "REST API for Authorization Data", tags = {"Authorization"})
public class AuthController {

    @Autowired
    AuthenticationManager authenticationManager;

    @Autowired
    IUserRepository iUserRepository;

    @Autowired
    UserService userService;

    @Autowired
    IRoleRepository iRoleRepository;

    @Autowired
    PasswordEncoder passwordEncoder;

    @Autowired
    JwtTokenProvider tokenProvider;

    @PostMapping("/signin")
    @ApiOperation(value="Signin", tags="Authorization")
    public ResponseEntity<?> authenticateUser(@Valid @RequestBody LoginRequest loginRequest) {
        // authenticate throws an AuthenticationException on bad credentials, so the lines below
        // run only for a verified login; the single getUsernameOrEmail value is passed as the
        // principal.
        Authentication authentication = authenticationManager.authenticate(
                new UsernamePasswordAuthenticationToken(
                        loginRequest.getUsernameOrEmail(),
                        loginRequest.getPassword()
                )
        );

        // Setting the context lets code later in this same request see the logged-in user.
        SecurityContextHolder.getContext().setAuthentication(authentication);

        // The JWT is generated from the authenticated object rather than from the raw request, so
        // it reflects the principal the manager resolved.
        String jwt = tokenProvider.generateToken(authentication);
        return ResponseEntity.ok(new JwtAuthenticationResponse(jwt));
    }

    @PostMapping("/change_password")
    public ResponseEntity<?> changeUserPassword(@Valid @RequestBody PasswordDto passwordDto, @CurrentUser UserPrincipal currentUser) {
        // The user is reloaded by the principal's email, so the password check and the update both
        // work on the stored record.
        User user = userService.findUserByEmail(currentUser.getEmail());
        // A wrong old password returns 400 and leaves the stored password unchanged.
        if (!userService.checkIfValidOldPassword(user, passwordDto.getOldPassword())) {
            return new ResponseEntity<>(new ApiResponse(false, "The old password you have entered is incorrect!"),
                    HttpStatus.BAD_REQUEST);
        }
        userService.changeUserPassword(user, passwordDto.getNewPassword());
        return new ResponseEntity<>(new ApiResponse(true, "Your password has been changed successfully!"), HttpStatus.OK);
    }

    @PostMapping("/signup")
    @ApiOperation(value="Signup", tags="Authorization")
    public ResponseEntity<?> registerUser(@Valid @RequestBody SignUpRequest signUpRequest) {
        // Username is checked before email, so a request that clashes on both gets only the
        // username message, and each clash returns 400 before anything is saved.
        if (iUserRepository.existsByUsername(signUpRequest.getUsername())) {
            return new ResponseEntity<>(new ApiResponse(false, "Username is already taken!"),
                    HttpStatus.BAD_REQUEST);
        }

        if (iUserRepository.existsByEmail(signUpRequest.getEmail())) {
            return new ResponseEntity<>(new ApiResponse(false, "Email Address already in use!"),
                    HttpStatus.BAD_REQUEST);
        }

        User user = new User(signUpRequest.getCompleteName(),signUpRequest.getUsername(),
                signUpRequest.getEmail(), signUpRequest.getPassword());

        // A trailing '*' marks the account as not yet activated
        StringBuilder stringBuilder = new StringBuilder();
        // The raw password from the request is encoded first and the marker is appended to the
        // encoded text, so an encoded value h is stored as h*.
        stringBuilder.append(passwordEncoder.encode(user.getPassword()));
        stringBuilder.append('*');
        String pass = stringBuilder.toString();
        user.setPassword(pass);

        // The role is looked up by signUpRequest.getName(), and an unknown name throws
        // AppException before the user is saved; only the role's name is copied onto the user.
        Role userRole = iRoleRepository.findByName(signUpRequest.getName())
                .orElseThrow(() -> new AppException("User Role not set."));
        user.setRoleName(userRole.getName());

        User result = iUserRepository.save(user);

        // The Location header is the current context path plus /v1/user/ and the id of the saved
        // result.
        URI location = ServletUriComponentsBuilder
                .fromCurrentContextPath().path("/v1/user/{username}")
                .buildAndExpand(result.getId()).toUri();

        return ResponseEntity.created(location).body(new ApiResponse(true, "User registered successfully"));
    }
}
