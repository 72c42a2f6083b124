/*
 * Create, read, update and delete endpoints for SekolahAdiwiyata under v1/sekolah/adiwiyata; each
 * handler calls the injected repository once or twice, and the write handlers wrap a fixed success
 * message in an ApiResponse. Create saves first, so the entity carries its generated id, and then
 * builds a Location header from that id. Update looks the record up before saving, so only
 * existing ids are overwritten.
 */
package com.talbelia.jakarta.sidia.controller.sekolah;

import com.talbelia.jakarta.sidia.domain.sekolah.SekolahAdiwiyata;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.sekolah.ISekolahAdiwiyataRepository;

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
@RequestMapping("v1")
@Api(value = "Sekolah Adiwiyata", description = "REST API for Sekolah Adiwiyata", tags = { "SekolahAdiwiyata" })
public class SekolahAdiwiyataController {

	@Autowired
	private ISekolahAdiwiyataRepository adiwiyataRepository;
	
	// Because this is a literal path, Spring prefers it over SekolahController's /sekolah/{id},
	// and a GET to /sekolah/adiwiyata reaches this handler.
	@GetMapping("/sekolah/adiwiyata")
	@ApiOperation(value = "Get Sekolah Adiwiyata Data", tags = { "SekolahAdiwiyata" })
	Page<SekolahAdiwiyata> getSekolahAdiwiyata(Pageable pageable) {
		return adiwiyataRepository.findAll(pageable);
	}
	
	@GetMapping("/sekolah/adiwiyata/{id}")
	@ApiOperation(value = "Find Sekolah Adiwiyata Data By Id", tags = { "SekolahAdiwiyata" })
	public SekolahAdiwiyata findSekolahAdiwiyataById(@PathVariable Long id) {
		// An unknown id makes Optional.get throw NoSuchElementException.
		return adiwiyataRepository.findById(id).get();
	}
	
	@PostMapping("/sekolah/adiwiyata")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Sekolah Adiwiyata Data", tags = { "SekolahAdiwiyata" })
	public ResponseEntity<?> createSekolahAdiwiyata(@RequestBody SekolahAdiwiyata adiwiyata,
			HttpServletRequest request, HttpServletResponse response) {
		adiwiyataRepository.save(adiwiyata);
		// The id is read from the object passed to save rather than from save's return value, so
		// the generated id must have been set on this same instance.
		Long newId = adiwiyata.getId();
		String requestUrl = request.getRequestURL().toString();
		// The template joins the request URL and the new id; a request URL ending in
		// /v1/sekolah/adiwiyata with id 7 gives one ending in /v1/sekolah/adiwiyata/7.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		// The header is set directly on the servlet response and is sent together with the
		// ResponseEntity returned below.
		response.setHeader("Location", uri.toASCIIString());
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data adiwiyata berhasil dibuat"),
				HttpStatus.CREATED);
	}
	
	@PutMapping("/sekolah/adiwiyata/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Sekolah Adiwiyata Data", tags = { "SekolahAdiwiyata" })
	public ResponseEntity<?> updateSekolahAdiwiyata(@PathVariable Long id, @RequestBody SekolahAdiwiyata adiwiyata) {
		// orElse(null) turns a missing id into null, so the check below can throw
		// IllegalStateException with the id in its message.
		SekolahAdiwiyata s = adiwiyataRepository.findById(id).orElse(null);
		if (s == null) {
			throw new IllegalStateException("No sekolah adiwiyata with id " + id);
		}
		// Copying the stored id onto the request body makes save overwrite that row instead of
		// inserting a new one, and any id in the body is ignored. The body is saved as received
		// and is not merged with s.
		adiwiyata.setId(s.getId());
		adiwiyataRepository.save(adiwiyata);
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data adiwiyata berhasil diupdate"),
				HttpStatus.OK);
	}
	
	@DeleteMapping("/sekolah/adiwiyata/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Sekolah Adiwiyata Data", tags = { "SekolahAdiwiyata" })
	public void deleteSekolahAdiwiyata(@PathVariable Long id) {
		// No lookup happens first, so the result for an unknown id depends entirely on deleteById,
		// and the client receives no body.
		adiwiyataRepository.deleteById(id);
	}
	
}
