/*
 * Provides CRUD endpoints for Role records and two ways of attaching permissions. Reads and
 * deletes go straight to IRoleRepository. The update looks up both the role and a Permission by
 * their path ids, then saves the request body as that role with only that permission attached. The
 * batch endpoint passes a list of roles to RolePermissionService.
 */
package com.talbelia.jakarta.sidia.controller;

import com.talbelia.jakarta.sidia.domain.Role;
import com.talbelia.jakarta.sidia.domain.module.Permission;
import com.talbelia.jakarta.sidia.helper.RolePermissionService;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.IRoleRepository;
import com.talbelia.jakarta.sidia.service.module.IPermissionRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URI;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriTemplate;

@CrossOrigin
@RestController
@ResponseBody
@RequestMapping("/v1")
@Api(value = "Roles", description = "REST API for Roles", tags = {"Roles"})
public class RolesController {
    @Autowired
    private IRoleRepository rolesRepository;
    @Autowired
    private IPermissionRepository permissionRepository;
    @Autowired
    private RolePermissionService rolePermissionService;

    @GetMapping("/role")
    @ApiOperation(value = "Get Roles Data", tags = "Roles")
    Page<Role> getRoles(Pageable pageable) {
        // Returns one page of roles, with page, size and sort bound from the query string.
        return rolesRepository.findAll(pageable);
    }

    @GetMapping("/role/{id}")
    @ApiOperation(value = "Find Roles Data By Id", tags = "Roles")
    public Role findRolesById(@PathVariable Long id) {
        // Optional.get throws NoSuchElementException when no role has this id, so a missing id
        // surfaces as that exception rather than as a null body.
        return rolesRepository.findById(id).get();
    }

    @PostMapping("/role")
    @ResponseStatus(HttpStatus.CREATED)
    @ApiOperation(value = "Create Roles Data", tags = "Roles")
    public ResponseEntity<?> createRoles(
            @RequestBody Role role, HttpServletRequest request, HttpServletResponse response) {
        rolesRepository.save(role);
        // The id comes from the object handed to save, so the Location header (for example
        // .../v1/role/5 for id 5) relies on save setting it on that instance.
        Long newId = role.getId();

        String requestUrl = request.getRequestURL().toString();
        URI uri = new UriTemplate("{requestUrl}/{id}")
                .expand(requestUrl, newId);
        response.setHeader("Location", uri.toASCIIString());

        return new ResponseEntity(new ApiResponse(true, "Data Role berhasil dibuat"), HttpStatus.CREATED);
    }

    @PutMapping("/role/{roleId}/permission/{permissionId}")
    @ResponseStatus(HttpStatus.OK)
    @ApiOperation(value = "Update Roles Data", tags = "Roles")
    public ResponseEntity<?> updateRoles(
            @PathVariable Long roleId, @PathVariable Long permissionId, @RequestBody Role role) {
        // Both lookups run before anything is saved, so an unknown role or permission id throws
        // IllegalStateException and changes nothing.
        Role r = rolesRepository.findById(roleId).orElse(null);

        if (r == null) {
            throw new IllegalStateException("No role with id " + roleId);
        }

        // The id from the stored role overrides any id in the body, so the save below targets
        // roleId whatever id the body carries.
        role.setId(r.getId());

        Permission p = permissionRepository.findById(permissionId).orElse(null);

        if (p == null) {
            throw new IllegalStateException("No permission with id " + permissionId);
        }

        // Whatever the body sent for access_collection is replaced by a set that holds only
        // permission p.
        role.setAccess_collection(Collections.singleton(p));

        rolesRepository.save(role);

        return new ResponseEntity(new ApiResponse(true, "Data Role berhasil diupdate"), HttpStatus.OK);
    }

    @DeleteMapping("/role/{id}")
    @ResponseStatus(HttpStatus.OK)
    @ApiOperation(value = "Delete Roles Data", tags = "Roles")
    public void deleteRoles(@PathVariable Long id) {
        // Deletes by id directly, with no existence check in this method.
        rolesRepository.deleteById(id);
    }

    @PostMapping("/role/{id}/permission")
    @ResponseStatus(HttpStatus.CREATED)
    public void saveRolesBatch(@PathVariable Long id, @RequestParam List<Role> permission) {
        // Only the permission list of roles is passed on, and the service decides how they are
        // stored.
        rolePermissionService.saveRolePermission(permission);
    }
}
