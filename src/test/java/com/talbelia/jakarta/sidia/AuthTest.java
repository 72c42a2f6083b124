/*
 * Exercises sign-up, activation, sign-in, the token-protected user routes, password change, the
 * availability checks, and user update and delete. Most requests go through mvc directly so that
 * each test chooses its own Authorization header. Each test makes its own users with unique names
 * and uses newUserToken where a route needs that user signed in.
 */
package com.talbelia.jakarta.sidia;

import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.talbelia.jakarta.sidia.service.IUserRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.util.NestedServletException;

class AuthTest extends ApiTest {

    /**
     * Read directly to confirm what the update stored, beside what the API reports.
     */
    @Autowired
    private IUserRepository iUserRepository;

    @Test
    void signUpRefusesATakenUsernameOrEmailAndABlankField() throws Exception {
        String username = unique("siswa");
        // A new sign-up answers 201 with a Location header that createdId can read.
        signUp(username, username + "@sekolah.id", "rahasia1").andExpect(status().isCreated())
                .andExpect(header().exists("Location")).andExpect(jsonPath("$.success").value(true));
        // Reusing only the username, and then only the email, must each fail with its own message.
        signUp(username, unique("lain") + "@sekolah.id", "rahasia1").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("Username is already taken!"));
        signUp(unique("lain"), username + "@sekolah.id", "rahasia1").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("Email Address already in use!"));
        // A fresh username and email with an empty password still give 400, so the refusal comes
        // from the blank field.
        signUp(unique("lain"), unique("lain") + "@sekolah.id", "").andExpect(status().isBadRequest());
    }

    @Test
    void signInWorksOnlyAfterActivationByUsernameOrEmail() throws Exception {
        String username = unique("siswa");
        long id = createdId(signUp(username, username + "@sekolah.id", "rahasia1").andReturn());
        // Before activation, even the right password is answered with 403.
        signIn(username, "rahasia1").andExpect(status().isForbidden());

        activate(id).andExpect(status().isOk());
        signIn(username, "rahasia1").andExpect(status().isOk())
                .andExpect(jsonPath("$.accessToken").isString()).andExpect(jsonPath("$.tokenType").value("Bearer"));
        // The same login field accepts the email in place of the username.
        signIn(username + "@sekolah.id", "rahasia1").andExpect(status().isOk());
        // A wrong password gets 403, the same status as an inactive account.
        signIn(username, "salah").andExpect(status().isForbidden());

        String other = unique("siswa");
        long otherId = createdId(signUp(other, other + "@sekolah.id", "rahasia1").andReturn());
        // An activation PUT with an empty body still answers 200. The activate call after it is
        // expected to raise NestedServletException, which MockMvc passes out instead of turning
        // into a status. Sign-in then succeeds.
        mvc.perform(put("/v1/activate_user/" + otherId).contentType("application/json").content("{}")).andExpect(status().isOk());
        assertThrows(NestedServletException.class, () -> activate(otherId));
        signIn(other, "rahasia1").andExpect(status().isOk());
    }

    @Test
    void meNeedsAValidToken() throws Exception {
        String username = unique("siswa");
        String token = newUserToken(username, "rahasia1");
        // The me route reflects the signed-up fields, including completeName built as Guru plus
        // the username, and activated reads 1 after newUserToken.
        mvc.perform(get("/v1/user/me").header("Authorization", "Bearer " + token)).andExpect(status().isOk())
                .andExpect(jsonPath("$.id").isNumber()).andExpect(jsonPath("$.username").value(username))
                .andExpect(jsonPath("$.completeName").value("Guru " + username))
                .andExpect(jsonPath("$.email").value(username + "@sekolah.id"))
                .andExpect(jsonPath("$.activated").value(1)).andExpect(jsonPath("$.roleName").value("ROLE_USER"));
        // Both a missing header and a token with one extra character, whose signature then fails
        // to check, are answered with 403.
        mvc.perform(get("/v1/user/me")).andExpect(status().isForbidden());
        mvc.perform(get("/v1/user/me").header("Authorization", "Bearer " + token + "x")).andExpect(status().isForbidden());
    }

    @Test
    void changePasswordNeedsTheOldOne() throws Exception {
        String username = unique("siswa");
        String token = newUserToken(username, "rahasia1");
        // A wrong oldPassword is refused with 400 and its own message.
        mvc.perform(post("/v1/auth/change_password").header("Authorization", "Bearer " + token)
                .contentType("application/json").content("{\"oldPassword\":\"salah\",\"newPassword\":\"baru123\"}"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("The old password you have entered is incorrect!"));
        mvc.perform(post("/v1/auth/change_password").header("Authorization", "Bearer " + token)
                .contentType("application/json").content("{\"oldPassword\":\"rahasia1\",\"newPassword\":\"baru123\"}"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.success").value(true));
        // After the change, only the new password signs in.
        signIn(username, "rahasia1").andExpect(status().isForbidden());
        signIn(username, "baru123").andExpect(status().isOk());
    }

    @Test
    void availabilityIsOpenAndTellsWhatIsTaken() throws Exception {
        String username = unique("siswa");
        signUp(username, username + "@sekolah.id", "rahasia1");
        // Both availability routes are called without a token, and a just-signed-up name or email
        // reads as unavailable even though the account was never activated.
        mvc.perform(get("/v1/user/checkUsernameAvailability").param("username", username))
                .andExpect(jsonPath("$.available").value(false));
        mvc.perform(get("/v1/user/checkUsernameAvailability").param("username", unique("bebas")))
                .andExpect(jsonPath("$.available").value(true));
        mvc.perform(get("/v1/user/checkEmailAvailability").param("email", username + "@sekolah.id"))
                .andExpect(jsonPath("$.available").value(false));
        mvc.perform(get("/v1/user/checkEmailAvailability").param("email", unique("bebas") + "@sekolah.id"))
                .andExpect(jsonPath("$.available").value(true));
    }

    @Test
    void profileByUsername() throws Exception {
        String username = unique("siswa");
        signUp(username, username + "@sekolah.id", "rahasia1");
        // Profiles are looked up by username and include a createdAt value; an unknown name gives
        // 404.
        call(get("/v1/users/" + username)).andExpect(status().isOk())
                .andExpect(jsonPath("$.username").value(username)).andExpect(jsonPath("$.createdAt", notNullValue()));
        call(get("/v1/users/" + unique("tidakada"))).andExpect(status().isNotFound());
    }

    @Test
    void updateGivesASchoolAndKeepsTheCredentials() throws Exception {
        String username = unique("siswa");
        String token = newUserToken(username, "rahasia1");
        // The numeric user id is read from the me route, because the sign-up's Location is not
        // kept here.
        long userId = ((Number) JsonPath.read(body(mvc.perform(get("/v1/user/me")
                .header("Authorization", "Bearer " + token)).andReturn()), "$.id")).longValue();
        long sekolahId = createdId(call(post("/v1/sekolah"), "{\"npsn\":\"30100001\",\"namaSekolah\":\"SMP Negeri 5\"}").andReturn());

        call(get("/v1/user").param("size", "1000")).andExpect(jsonPath("$.content[?(@.username == '" + username + "')]").exists());
        // The body also tries to change the username, email and activated flag; the reads that
        // follow expect the name, role and school to change while the username and activated stay
        // as they were.
        call(put("/v1/user/" + userId), "{\"completeName\":\"Ibu Guru\",\"roleName\":\"ROLE_ADMIN\",\"sekolahId\":" + sekolahId
                + ",\"username\":\"ganti\",\"email\":\"ganti@x.id\",\"activated\":0}").andExpect(status().isOk());
        call(get("/v1/user/" + userId)).andExpect(jsonPath("$.completeName").value("Ibu Guru"))
                .andExpect(jsonPath("$.username").value(username)).andExpect(jsonPath("$.activated").value(1))
                .andExpect(jsonPath("$.createdAt", notNullValue()));
        // The token issued before the update still works, and the me route now shows the school's
        // name and the new role.
        mvc.perform(get("/v1/user/me").header("Authorization", "Bearer " + token))
                .andExpect(jsonPath("$.sekolahId").value(sekolahId)).andExpect(jsonPath("$.namaSekolah").value("SMP Negeri 5"))
                .andExpect(jsonPath("$.roleName").value("ROLE_ADMIN"));
        // The join query finds the same sekolahId in the stored row.
        assertEquals(sekolahId, iUserRepository.findUserByIdJoinSekolah(userId).get().getSekolahId());
        // The update leaves the password untouched as well.
        signIn(username, "rahasia1").andExpect(status().isOk());
        // The update also leaves a row in the user_sekolah page linking this user to the school.
        call(get("/v1/user_sekolah").param("size", "1000"))
                .andExpect(jsonPath("$.content[?(@.userId == " + userId + " && @.sekolahId == " + sekolahId + ")]").exists());

        // After deletion, the profile lookup by username gives 404.
        call(delete("/v1/user/" + userId)).andExpect(status().isOk());
        call(get("/v1/users/" + username)).andExpect(status().isNotFound());
    }
}
