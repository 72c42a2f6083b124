/*
 * Base for the API tests: it boots the application with the test profile and supplies helpers to
 * sign users up, activate them, sign them in and send authorized requests. call creates a
 * signed-in user on first use and reuses that token for later calls on the same instance. unique
 * and SEQ give every generated name a fresh suffix, so rows left by earlier tests never collide.
 */
package com.talbelia.jakarta.sidia;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Runs the whole service on H2 and calls it through MockMvc and the real security chain.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class ApiTest {
    /**
     * Static, so the counter keeps rising across every test class run in the same JVM; after three
     * earlier calls, unique("siswa") gives siswa4.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * Null until call first needs a user; after that, every later call on this instance reuses it.
     */
    private String token;

    protected static String unique(String prefix) {
        return prefix + SEQ.incrementAndGet();
    }

    protected static String body(MvcResult result) throws Exception {
        return result.getResponse().getContentAsString();
    }

    /** The id at the end of a created row's Location header. */
    protected static long createdId(MvcResult result) {
        String location = result.getResponse().getHeader("Location");
        // Takes the digits after the last slash, so a Location ending in /v1/sekolah/7 gives 7; a
        // missing header or a non-numeric tail throws.
        return Long.parseLong(location.substring(location.lastIndexOf('/') + 1));
    }

    /**
     * Values are pasted into the JSON text unescaped, so they must hold no quotes or backslashes;
     * every signed-up user asks for ROLE_USER.
     */
    protected ResultActions signUp(String username, String email, String password) throws Exception {
        return mvc.perform(post("/v1/auth/signup").contentType(MediaType.APPLICATION_JSON)
                .content("{\"completeName\":\"Guru " + username + "\",\"username\":\"" + username
                        + "\",\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"name\":\"ROLE_USER\"}"));
    }

    protected ResultActions activate(long id) throws Exception {
        return mvc.perform(put("/v1/activate_user/" + id).contentType(MediaType.APPLICATION_JSON).content("{\"activated\":1}"));
    }

    protected ResultActions signIn(String usernameOrEmail, String password) throws Exception {
        return mvc.perform(post("/v1/auth/signin").contentType(MediaType.APPLICATION_JSON)
                .content("{\"usernameOrEmail\":\"" + usernameOrEmail + "\",\"password\":\"" + password + "\"}"));
    }

    /** Signs up, activates and signs in a new user; returns the bearer token. */
    protected String newUserToken(String username, String password) throws Exception {
        activate(createdId(signUp(username, username + "@sekolah.id", password).andReturn())).andExpect(status().isOk());
        return JsonPath.read(body(signIn(username, password).andExpect(status().isOk()).andReturn()), "$.accessToken");
    }

    /** The request with this test's signed-in user's token and a JSON body, if any. */
    protected ResultActions call(MockHttpServletRequestBuilder request, String json) throws Exception {
        if (token == null) {
            token = newUserToken(unique("pengguna"), "rahasia1");
        }
        request.header("Authorization", "Bearer " + token);
        // A null body means no content type is set, as for GET and DELETE requests.
        if (json != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        return mvc.perform(request);
    }

    protected ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return call(request, null);
    }

    /** Puts a named row into a catalogue table by SQL, then reads it through the page and by-id routes. */
    protected void assertCatalogue(String table, String path) throws Exception {
        String name = unique(table);
        // The table name is concatenated into the SQL, so it must be a fixed table whose rows need
        // only a name on insert and get a generated id.
        jdbc.update("INSERT INTO " + table + " (name) VALUES (?)", name);
        Long id = jdbc.queryForObject("SELECT id FROM " + table + " WHERE name = ?", Long.class, name);
        // A page size of 1000 puts the new row on the first page as long as the table holds fewer
        // rows than that.
        call(get(path).param("size", "1000")).andExpect(status().isOk())
                .andExpect(jsonPath("$.content[?(@.name == '" + name + "')]").exists());
        call(get(path + "/" + id)).andExpect(status().isOk()).andExpect(jsonPath("$.name").value(name));
    }
}
