/*
 * Serves create, read, update and delete HTTP endpoints under v1/adiwiyata/pertanyaan for
 * AdiwiyataKuisionerPertanyaan records, and each handler passes straight to the injected
 * repository. That repository is the only shared state, so no call order is needed. Create and
 * update reply with an ApiResponse and a status, while reads return the entity or page itself.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerPertanyaan;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.jawaban.IAdiwiyataKuisionerPertanyaanRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URI;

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
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriTemplate;

@CrossOrigin
@RestController
@RequestMapping(value = "v1")
@Api(value = "Adiwiyata Kuisioner Pertanyaan", description = "REST API for Adiwiyata Kuisioner Pertanyaan", tags = {"AdiwiyataKuisionerPertanyaan"})
public class AdiwiyataKuisionerPertanyaanController {
	// Every handler makes one or two calls on this repository and runs no other checks.
	@Autowired
	private IAdiwiyataKuisionerPertanyaanRepository adiwiyataKuisionerPertanyaanRepository;
	
	// Spring builds the Pageable from the request's paging query parameters, and the rows come
	// back unfiltered.
	@GetMapping(value = "/adiwiyata/pertanyaan")
	@ApiOperation(value = "Get Adiwiyata Kuisioner Pertanyaan Data", tags = {"AdiwiyataKuisionerPertanyaan"})
	Page<AdiwiyataKuisionerPertanyaan> getAdiwiyataKuisionerPertanyaan(Pageable pageable) {
		return adiwiyataKuisionerPertanyaanRepository.findAll(pageable);
	}
	
	@GetMapping(value = "/adiwiyata/pertanyaan/{id}")
	@ApiOperation(value = "Find Adiwiyata Kuisioner Pertanyaan Data By Id", tags = {"AdiwiyataKuisionerPertanyaan"})
	public AdiwiyataKuisionerPertanyaan findAdiwiyataKuisionerPertanyaanById(@PathVariable Long id) {
		// If no row has this id, Optional.get throws NoSuchElementException rather than returning
		// null.
		return adiwiyataKuisionerPertanyaanRepository.findById(id).get();
	}
	
	@PostMapping("/adiwiyata/pertanyaan")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Adiwiyata Kuisioner Pertanyaan Data", tags = {"AdiwiyataKuisionerPertanyaan"})
	public ResponseEntity<?> createAdiwiyataKuisionerPertanyaan(@RequestBody AdiwiyataKuisionerPertanyaan kuisionerPertanyaan, HttpServletRequest request, HttpServletResponse response) {
		// The id for the Location header is read from this same object after save, so it is
		// whatever id the object then carries.
		adiwiyataKuisionerPertanyaanRepository.save(kuisionerPertanyaan);
		Long newId = kuisionerPertanyaan.getId();
		
		String requestUrl = request.getRequestURL().toString();
		// For a new id of 7, the header becomes the request URL with /7 appended, for example
		// .../v1/adiwiyata/pertanyaan/7.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		response.setHeader("Location", uri.toASCIIString());
		
		return new ResponseEntity<>(new ApiResponse(true, "Nilai berhasil dibuat"), HttpStatus.CREATED);
	}
	
	@PutMapping("/adiwiyata/pertanyaan/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Adiwiyata Kuisioner Pertanyaan Data", tags = {"AdiwiyataKuisionerPertanyaan"})
	public ResponseEntity<?> updateAdiwiyataKuisionerPertanyaan(@PathVariable Long id, @RequestBody AdiwiyataKuisionerPertanyaan kuisionerPertanyaan) {
		// orElse(null) turns a missing row into null so that the check below can raise
		// IllegalStateException instead.
		AdiwiyataKuisionerPertanyaan existing = adiwiyataKuisionerPertanyaanRepository.findById(id).orElse(null);
		if (existing == null) {
			throw new IllegalStateException("No adiwiyata with id "+id);
		}
		// Copying the stored id onto the body makes save target the row named in the path. Any id
		// in the body is overwritten, and no other field is taken from existing.
		kuisionerPertanyaan.setId(existing.getId());
		adiwiyataKuisionerPertanyaanRepository.save(kuisionerPertanyaan);
		return new ResponseEntity<>(new ApiResponse(true, "Nilai berhasil diupdate"), HttpStatus.OK);
	}
	
	@DeleteMapping("/adiwiyata/pertanyaan/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Adiwiyata Kuisioner Pertanyaan Data", tags = {"AdiwiyataKuisionerPertanyaan"})
	public void deleteAdiwiyataKuisionerPertanyaan(@PathVariable Long id) {
		// This method does no existence check, so the outcome for an unknown id rests on the
		// repository's deleteById.
		adiwiyataKuisionerPertanyaanRepository.deleteById(id);
	}
}
