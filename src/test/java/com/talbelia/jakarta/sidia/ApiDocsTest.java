/*
 * Checks that the generated API description is served without a token and lists the controllers'
 * tags and one operation summary.
 */
package com.talbelia.jakarta.sidia;

import static org.hamcrest.Matchers.hasItems;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class ApiDocsTest extends ApiTest {

    @Test
    void docsAreOpenAndListTheControllers() throws Exception {
        // mvc is called directly instead of call, so no user is created and no Authorization
        // header is sent.
        mvc.perform(get("/v2/api-docs")).andExpect(status().isOk())
                .andExpect(jsonPath("$.tags[*].name", hasItems("Kuisioner", "Sekolah", "Adiwiyata", "Roles", "Users", "Email")))
                .andExpect(jsonPath("$.paths['/v1/kuisioner'].post.summary").value("Create Kuisioner Data"));
    }
}
