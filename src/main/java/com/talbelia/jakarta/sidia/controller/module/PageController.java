/*
 * Read-only endpoints under /v1 for Pages records: a paged listing and a lookup by id, both
 * forwarded unchanged to the injected repository.
 */
package com.talbelia.jakarta.sidia.controller.module;

import com.talbelia.jakarta.sidia.domain.module.Pages;
import com.talbelia.jakarta.sidia.service.module.IPageRepository;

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
@Api(value = "Pages", description = "REST API for Pages Data", tags = { "Pages" })
public class PageController {

	@Autowired
	private IPageRepository pageRepository;
	
	// The handler returns Spring Data's Page, while Pages is the entity type, so the two names
	// refer to different types.
	@GetMapping("/page")
	@ApiOperation(value = "Get page data", tags = { "Pages" })
	Page<Pages> getPage(Pageable pageable) {
		// Page number, size and sort order all come from the bound Pageable, so this handler
		// applies no defaults of its own.
		return pageRepository.findAll(pageable);
	}

	@GetMapping("/page/{id}")
	@ApiOperation(value = "Find page data by id", tags = { "Pages" })
	public Pages findPageById(@PathVariable Long id) {
		// When no row has this id, Optional.get throws NoSuchElementException.
		return pageRepository.findById(id).get();
	}
	
}
