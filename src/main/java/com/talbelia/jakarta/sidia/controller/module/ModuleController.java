/*
 * Read-only HTTP access to module records under /v1: one endpoint returns a page of modules and
 * the other returns a single module by id, and each passes the request straight to the injected
 * repository.
 */
package com.talbelia.jakarta.sidia.controller.module;

import com.talbelia.jakarta.sidia.domain.module.Module;
import com.talbelia.jakarta.sidia.service.module.IModuleRepository;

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
@Api(value = "Modules", description = "REST API for Modules Data", tags = { "Modules" })
public class ModuleController {

	@Autowired
	private IModuleRepository moduleRepository;
	
	@GetMapping("/module")
	@ApiOperation(value = "Get module data", tags = { "Module" })
	Page<Module> getModule(Pageable pageable) {
		// Spring fills the Pageable from request parameters such as page, size and sort before
		// this handler runs.
		return moduleRepository.findAll(pageable);
	}

	@GetMapping("/module/{id}")
	@ApiOperation(value = "Find module data by id", tags = { "Module" })
	public Module findModuleById(@PathVariable Long id) {
		// An id with no stored row leaves the Optional empty, so get() throws
		// NoSuchElementException instead of returning null.
		return moduleRepository.findById(id).get();
	}
	
}
