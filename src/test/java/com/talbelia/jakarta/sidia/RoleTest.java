/*
 * Drives the role endpoints end to end over HTTP through the inherited call helper, and checks the
 * role permission service against the repository count. Roles are made through the API by newRole,
 * while permissions go straight into the permissions table by JDBC. Names come from unique, so
 * lookups by name and JSON path filters match only the rows each test made.
 */
package com.talbelia.jakarta.sidia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.talbelia.jakarta.sidia.domain.Role;
import com.talbelia.jakarta.sidia.helper.RolePermissionService;
import com.talbelia.jakarta.sidia.service.IRoleRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.util.NestedServletException;

/**
 * Roles and their permissions, and the module, page and permission catalogues.
 */
class RoleTest extends ApiTest {
    @Autowired
    private RolePermissionService rolePermissionService;

    @Autowired
    private IRoleRepository roleRepository;

    /**
     * Requires 201 Created and a Location header before createdId takes the new id from the
     * result, so a failed create stops the test here.
     */
    private long newRole(String name) throws Exception {
        return createdId(call(post("/v1/role"), "{\"name\":\"" + name + "\"}").andExpect(status().isCreated())
                .andExpect(header().exists("Location")).andReturn());
    }

    /**
     * The id is read back by name, so the name must be unique in the table: with two matching rows
     * queryForObject throws instead of picking one.
     */
    private long newPermission(String name) {
        jdbc.update("INSERT INTO permissions (name) VALUES (?)", name);
        return jdbc.queryForObject("SELECT id FROM permissions WHERE name = ?", Long.class, name);
    }

    @Test
    void roleCrud() throws Exception {
        String name = unique("ROLE_GURU");
        long id = newRole(name);
        call(get("/v1/role/" + id)).andExpect(jsonPath("$.name").value(name));
        // A page size of 1000 puts the new role on one page, so no paging is needed; ROLE_USER and
        // ROLE_ADMIN are expected to exist already.
        call(get("/v1/role").param("size", "1000")).andExpect(jsonPath("$.content[?(@.name == '" + name + "')]").exists())
                .andExpect(jsonPath("$.content[?(@.name == 'ROLE_USER')]").exists())
                .andExpect(jsonPath("$.content[?(@.name == 'ROLE_ADMIN')]").exists());
        call(delete("/v1/role/" + id)).andExpect(status().isOk());
        // After deletion the lookup does not answer with an error status: the exception escapes
        // the servlet and MockMvc wraps it as NestedServletException.
        assertThrows(NestedServletException.class, () -> call(get("/v1/role/" + id)));
    }

    @Test
    void putGivesTheRoleExactlyOnePermission() throws Exception {
        long id = newRole(unique("ROLE_STAF"));
        long baca = newPermission(unique("baca"));
        long tulis = newPermission(unique("tulis"));
        call(put("/v1/role/" + id + "/permission/" + baca), "{\"name\":\"ROLE_STAF_TU\"}").andExpect(status().isOk());
        call(put("/v1/role/" + id + "/permission/" + tulis), "{\"name\":\"ROLE_STAF_TU\"}").andExpect(status().isOk());
        // After linking baca and then tulis, the role holds only tulis, so the second PUT replaced
        // the first link; the body of each PUT also renamed the role.
        call(get("/v1/role/" + id)).andExpect(jsonPath("$.name").value("ROLE_STAF_TU"))
                .andExpect(jsonPath("$.access_collection.length()").value(1))
                .andExpect(jsonPath("$.access_collection[0].id").value(tulis));
    }

    @Test
    void postTurnsIdsIntoRolesAndSavesThem() throws Exception {
        long first = newRole(unique("ROLE_A"));
        long second = newRole(unique("ROLE_B"));
        // The permission parameter is a comma-separated id list; only the 201 status is checked
        // here.
        call(post("/v1/role/" + first + "/permission").param("permission", first + "," + second)).andExpect(status().isCreated());
    }

    @Test
    void batchSaveKeepsEveryRolePastOneBatch() {
        long before = roleRepository.count();
        List<Role> roles = new ArrayList<>();
        for (int i = 0; i < 1001; i++) {
            Role role = new Role();
            role.setName(unique("ROLE_BATCH"));
            roles.add(role);
        }
        rolePermissionService.saveRolePermission(roles);
        // The count must rise by exactly 1001, so every role in the list is stored, down to the
        // last.
        assertEquals(before + 1001, roleRepository.count());
    }

    @Test
    void moduleCatalogueRowsPutInBySqlAreListedAndFound() throws Exception {
        // Each table is paired with the endpoint that lists and finds its rows.
        assertCatalogue("modules", "/v1/module");
        assertCatalogue("pages", "/v1/page");
        assertCatalogue("permissions", "/v1/permission");
    }
}
