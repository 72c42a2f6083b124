/*
 * Read-only endpoints for SekolahLampiran records under /v1/sekolah/lampiran: a paged listing and
 * a lookup by id, both forwarded to the injected repository with no further processing.
 */
package com.talbelia.jakarta.sidia.controller.sekolah;

import com.talbelia.jakarta.sidia.domain.sekolah.SekolahLampiran;
import com.talbelia.jakarta.sidia.service.sekolah.ISekolahLampiranRepository;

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
@Api(value = "Lampiran Sekolah", description = "REST API for Lampiran Sekolah", tags = { "LampiranSekolah" })
public class SekolahLampiranController {
	
	// This package-private field is filled by Spring after construction, so it stays null in a
	// controller created with new.
	@Autowired
	ISekolahLampiranRepository sekolahLampiranRepository;
	
	// This literal path takes priority over /sekolah/{id} in SekolahController, even though one
	// controller maps "v1" and the other "/v1".
	@GetMapping("/sekolah/lampiran")
	@ApiOperation(value = "Get Lampiran Sekolah", tags = { "LampiranSekolah" })
	Page<SekolahLampiran> getSekolahLampiran(Pageable pageable) {
		// Paging and sorting come only from the client's Pageable parameters.
		return sekolahLampiranRepository.findAll(pageable);
	}
	
	@GetMapping("/sekolah/lampiran/{id}")
	@ApiOperation(value = "Find Lampiran Sekolah Data By Id", tags = { "LampiranSekolah" })
	public SekolahLampiran findSekolahLampiranById(@PathVariable Long id) {
		// If the id is absent, the empty Optional makes get() throw NoSuchElementException.
		return sekolahLampiranRepository.findById(id).get();
	}
}
