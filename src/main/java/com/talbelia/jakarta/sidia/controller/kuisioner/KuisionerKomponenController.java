/*
 * Provides create, read, update and delete for KuisionerKomponen records under /v1/komponen, with
 * each handler calling IKuisionerKomponenRepository. GET handlers return the entities themselves,
 * and writes answer with an ApiResponse holding a success flag and message. Create must save
 * before it reads the id for the Location header, and update confirms that the path id exists
 * before writing.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.KuisionerKomponen;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.IKuisionerKomponenRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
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
@RequestMapping("v1")
@Api(value="Kuisioner Komponen", description ="REST API for Kuisioner Komponen", tags = { "KuisionerKomponen"})
public class KuisionerKomponenController {
	//memanggil interface IKuisionerKomponenRepository
	@Autowired
    private IKuisionerKomponenRepository komponenRepository;
    
	// The Pageable is built from the page, size and sort query parameters, so ?page=1&size=15
	// returns components 15 to 29.
	@ApiOperation(value = "Get Kuisioner Komponen Data", tags = { "KuisionerKomponen"})
    @GetMapping("/komponen")
    Page<KuisionerKomponen> getKuisionerKomponen(Pageable pageable) {
    	return komponenRepository.findAll(pageable);
    }
    
	// For an unknown id, Optional.get throws NoSuchElementException rather than returning null.
	@ApiOperation(value = "Find Kuisioner Komponen Data By Id", tags = { "KuisionerKomponen"})
    @GetMapping("/komponen/{id}")
	public KuisionerKomponen findKuisionerKomponenById(@PathVariable Long id) {
		return komponenRepository.findById(id).get();
	}

	@ApiOperation(value = "Create Kuisioner Komponen Data", tags = { "KuisionerKomponen"})
	@PostMapping("/komponen")
	@ResponseStatus(HttpStatus.CREATED)
	public ResponseEntity<?> createKuisionerKomponen(@RequestBody KuisionerKomponen komponen, HttpServletRequest request,
			HttpServletResponse response) {
		// The save has to run first, because the id used for the Location header is only read
		// after it.
		komponenRepository.save(komponen);

		Long newId = komponen.getId();
		String requestUrl = request.getRequestURL().toString();
		// The template joins the request URL and the id, so a POST to .../v1/komponen that stored
		// id 12 produces a Location ending in /v1/komponen/12.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		// toASCIIString encodes any non-ASCII characters so the header value stays ASCII.
		response.setHeader(HttpHeaders.LOCATION, uri.toASCIIString());

		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data komponen berhasil dibuat"), HttpStatus.CREATED);

	}

	@ApiOperation(value = "Update Kuisioner Komponen Data", tags = { "KuisionerKomponen"})
	@PutMapping("/komponen/{id}")
	@ResponseStatus(value = HttpStatus.OK)
	public ResponseEntity<?> updateKuisionerKomponen(@PathVariable Long id, @RequestBody KuisionerKomponen komponen) {
		// The lookup guards the save: an id with no row throws IllegalStateException and nothing
		// is written.
		KuisionerKomponen k = komponenRepository.findById(id).orElse(null);
		if (k == null) {
			throw new IllegalStateException("No kuisioner komponen with id " + id);
		}
		// The id is copied from the stored row onto the body, so the path decides which component
		// is saved, whatever id the body carries.
		komponen.setId(k.getId());
		komponenRepository.save(komponen);

		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data komponen berhasil diupdate"), HttpStatus.OK);
	}

	// Removes the component with the path id and answers with status 200 and no body.
	@ApiOperation(value = "Delete Kuisioner Komponen Data", tags = { "KuisionerKomponen"})
	@DeleteMapping("/komponen/{id}")
	@ResponseStatus(HttpStatus.OK)
	public void deleteKuisionerKomponen(@PathVariable Long id) {
		komponenRepository.deleteById(id);
	}

}
