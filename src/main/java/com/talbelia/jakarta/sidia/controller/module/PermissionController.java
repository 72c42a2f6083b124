/*
 * Read-only endpoints under /v1 for permission records: a paged listing and a single-record
 * lookup, each forwarding directly to the injected repository with no transformation.
 */
package com.talbelia.jakarta.sidia.controller.module;

import com.talbelia.jakarta.sidia.domain.module.Permission;
import com.talbelia.jakarta.sidia.service.module.IPermissionRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
@RequestMapping(value = { "/v1" })
@Api(value = "Permissions", description = "REST API for Permissions Data", tags = { "Permissions" })
public class PermissionController {

	@Autowired
	private IPermissionRepository permissionRepository;
	
	@GetMapping("/permission")
	@ApiOperation(value = "Get permission data", tags = { "Permission" })
	Page<Permission> getPermission(Pageable pageable) {
		// The client controls paging through the Pageable parameters, and the resulting Page
		// includes the total count along with the current slice.
		return permissionRepository.findAll(pageable);
	}

	@GetMapping("/permission/{id}")
	@ApiOperation(value = "Find perimssion data by id", tags = { "Permission" })
	public Permission findPermissionById(@PathVariable Long id) {
		// A missing id makes Optional.get throw NoSuchElementException, so a null is never
		// returned here.
		return permissionRepository.findById(id).get();
	}
	
}
