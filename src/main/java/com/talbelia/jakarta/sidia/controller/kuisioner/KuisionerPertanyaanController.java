/*
 * Provides create, read, update and delete for KuisionerPertanyaan records under /v1/pertanyaan,
 * each handler delegating to IKuisionerPertanyaanRepository. Reads send the entity back as JSON,
 * and create and update reply with an ApiResponse success message. Create needs the save to happen
 * before its Location header is built, and update refuses ids that have no stored row.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.KuisionerPertanyaan;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.IKuisionerPertanyaanRepository;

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
@Api(value="Pertanyaan", description ="REST API for Pertanyaan", tags = { "Pertanyaan"})
public class KuisionerPertanyaanController {
	//memanggil interface IKuisionerPertanyaanRepository
	@Autowired
    private IKuisionerPertanyaanRepository pertanyaanRepository;
    
	// Query parameters fill the Pageable, so ?page=0&size=30 returns the first thirty questions
	// and the total count.
	@ApiOperation(value = "Get Pertanyaan Data", tags = { "Pertanyaan"})
    @GetMapping("/pertanyaan")
    Page<KuisionerPertanyaan> getPertanyaan(Pageable pageable) {
    	return pertanyaanRepository.findAll(pageable);
    }
    
	// If no question has this id, Optional.get throws NoSuchElementException, so null is never
	// returned.
	@ApiOperation(value = "Find Pertanyaan Data By Id", tags = { "Pertanyaan"})
    @GetMapping("/pertanyaan/{id}")
	public KuisionerPertanyaan findPertanyaanById(@PathVariable Long id) {
		return pertanyaanRepository.findById(id).get();
	}

	@ApiOperation(value = "Create Pertanyaan Data", tags = { "Pertanyaan"})
	@PostMapping("/pertanyaan")
	@ResponseStatus(HttpStatus.CREATED)
	public ResponseEntity<?> createPertanyaan(@RequestBody KuisionerPertanyaan pertanyaan, HttpServletRequest request,
			HttpServletResponse response) {
		// The id is read after this save, so the save must come before the Location header is
		// built.
		pertanyaanRepository.save(pertanyaan);

		Long newId = pertanyaan.getId();
		String requestUrl = request.getRequestURL().toString();
		// Expanding the template puts the id after the request URL, so a POST to .../v1/pertanyaan
		// that saved id 3 yields a Location ending in /v1/pertanyaan/3.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		// toASCIIString percent-encodes non-ASCII characters, keeping the header value valid.
		response.setHeader(HttpHeaders.LOCATION, uri.toASCIIString());

		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data pertanyaan berhasil dibuat"), HttpStatus.CREATED);

	}

	@ApiOperation(value = "Update Pertanyaan Data", tags = { "Pertanyaan"})
	@PutMapping("/pertanyaan/{id}")
	@ResponseStatus(value = HttpStatus.OK)
	public ResponseEntity<?> updatePertanyaan(@PathVariable Long id, @RequestBody KuisionerPertanyaan pertanyaan) {
		// When no question has this id, IllegalStateException is thrown before the save, so
		// updating never creates a row.
		KuisionerPertanyaan k = pertanyaanRepository.findById(id).orElse(null);
		if (k == null) {
			throw new IllegalStateException("No pertanyaan with id " + id);
		}
		// The stored row's id replaces the body's id, so the record named in the path is the one
		// written, for example a PUT to /pertanyaan/5 always saves as id 5.
		pertanyaan.setId(k.getId());
		pertanyaanRepository.save(pertanyaan);

		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data pertanyaan berhasil diupdate"), HttpStatus.OK);
	}

	// Removes the question with the path id and answers with status 200 and an empty body.
	@ApiOperation(value = "Delete Pertanyaan Data", tags = { "Pertanyaan"})
	@DeleteMapping("/pertanyaan/{id}")
	@ResponseStatus(HttpStatus.OK)
	public void deletePertanyaan(@PathVariable Long id) {
		pertanyaanRepository.deleteById(id);
	}
    
}
