/*
 * Provides create, read, update and delete endpoints under v1/adiwiyata/komponen for
 * AdiwiyataKuisionerKomponen records, each delegating to the injected repository, which is the
 * only state. The list call returns one page selected by query parameters, and lookup and delete
 * use the path id. Create stores the request body, then builds a Location header by appending the
 * new id to the request URL. Update throws when the path id is unknown, otherwise saves the body
 * under the stored id. Both write calls answer with an ApiResponse carrying a success flag and an
 * Indonesian message.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerKomponen;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.jawaban.IAdiwiyataKuisionerKomponenRepository;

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
@Api(value = "Adiwiyata Kuisioner Komponen", description = "REST API for Adiwiyata Komponen", tags = { "AdiwiyataKuisionerKomponen" })
public class AdiwiyataKuisionerKomponenContoller {
	
	@Autowired
	private IAdiwiyataKuisionerKomponenRepository komponenRepository;
	
	// Because komponen is a literal segment, Spring prefers this mapping over the /adiwiyata/{id}
	// pattern in AdiwiyataController. Paging comes from query parameters such as page, size and
	// sort.
	@GetMapping(value = "/adiwiyata/komponen")
	@ApiOperation(value = "Get Adiwiyata Kuisioner Komponen Data" , tags = { "AdiwiyataKuisionerKomponen" })
	Page<AdiwiyataKuisionerKomponen> getAdiwiyataKuisionerKomponen(Pageable pageable){
		return komponenRepository.findAll(pageable);
	}
	
	@GetMapping(value = "/adiwiyata/komponen/{id}")
	@ApiOperation(value = "Find Adiwiyata Kuisioner Komponen Data By Id" , tags = { "AdiwiyataKuisionerKomponen" })
	public AdiwiyataKuisionerKomponen findAdiwiyataKuisionerKomponenById(@PathVariable Long id) {
		// The lookup is unwrapped with get() and no not-found check, so a missing id raises a
		// different exception than the one update throws.
		return komponenRepository.findById(id).get();
	}
	
	@PostMapping("/adiwiyata/komponen")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Adiwiyata Kuisioner Komponen Data" , tags = { "AdiwiyataKuisionerKomponen" })
	public ResponseEntity<?> createAdiwiyataKuisionerKomponen(@RequestBody AdiwiyataKuisionerKomponen komponen,
			HttpServletRequest request, HttpServletResponse response){
		
		komponenRepository.save(komponen);
		// Comes from the passed instance after save; the returned value is ignored, so the header
		// relies on save filling in the id on this object.
		Long newId = komponen.getId();
		
		String requestUrl = request.getRequestURL().toString();
		// For instance, a POST to .../v1/adiwiyata/komponen that stores id 4 sets Location to
		// .../v1/adiwiyata/komponen/4.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		response.setHeader("Location", uri.toASCIIString());
		
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data komponen berhasil dibuat"), HttpStatus.CREATED);
		
	}
	
	@PutMapping("/adiwiyata/komponen/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Adiwiyata Kuisioner Komponen Data" , tags = { "AdiwiyataKuisionerKomponen" })
	public ResponseEntity<?> updateAdiwiyataKuisionerKomponen(@PathVariable Long id, 
			@RequestBody AdiwiyataKuisionerKomponen komponen){
		
		// An unknown id stops the update here, so save below never adds a new row.
		AdiwiyataKuisionerKomponen a = komponenRepository.findById(id).orElse(null);
		if(a == null) {
			throw new IllegalStateException("No adiwiyata kuisioner komponen with id " + id);
		}
			
		// Forces the stored id onto the body, replacing any id the client sent. The whole body is
		// then saved as it is, with no fields copied over from the existing record.
		komponen.setId(a.getId());
		komponenRepository.save(komponen);
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data komponen berhasil diupdate"), HttpStatus.OK);
				
		
	}
	
	@DeleteMapping("/adiwiyata/komponen/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Adiwiyata Kuisioner Komponen Data" , tags = { "AdiwiyataKuisionerKomponen" })
	public void deleteAdiwiyataKuisionerKomponen(@PathVariable Long id) {
		// Returns nothing, and @ResponseStatus sets the 200 reply.
		komponenRepository.deleteById(id);
	}

}
