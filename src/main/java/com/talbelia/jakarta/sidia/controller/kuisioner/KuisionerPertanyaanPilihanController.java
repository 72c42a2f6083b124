/*
 * Exposes create, read, update and delete endpoints under v1/pilihan for
 * KuisionerPertanyaanPilihan records by passing each request to the injected repository, which is
 * the only state the controller holds. Listing returns one page chosen by request parameters, and
 * lookup and delete act on the path id. Create saves the request body and points a Location header
 * at the new id. Update first confirms the path id exists, then saves the body under that id.
 * Create and update reply with an ApiResponse holding a success flag and an Indonesian message.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.KuisionerPertanyaanPilihan;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.IKuisionerPertanyaanPilihanRepository;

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
@Api(value = "PertanyaanPilihan", description = "REST API for Pertanyaan Pilihan", tags = { "PertanyaanPilihan" })
public class KuisionerPertanyaanPilihanController {

	@Autowired
	private IKuisionerPertanyaanPilihanRepository pertanyaanPilihanRepository;
	
	// Spring builds the Pageable from query parameters such as page, size and sort, and the
	// returned Page is serialized as the response body.
	@GetMapping(value = "/pilihan")
	@ApiOperation(value = "Get Pertanyaan Pilihan Data" , tags = { "PertanyaanPilihan" })
	Page<KuisionerPertanyaanPilihan> getPertanyaanPilihan(Pageable pageable){
		return pertanyaanPilihanRepository.findAll(pageable);
	}
	
	@GetMapping(value = "/pilihan/{id}")
	@ApiOperation(value = "Find Pertanyaan Pilihan Data By Id" , tags = { "PertanyaanPilihan" })
	public KuisionerPertanyaanPilihan findPertanyaanPilihanById(@PathVariable Long id) {
		// The lookup is unwrapped with get() and has no not-found branch, so a missing id ends in
		// whatever exception that unwrapping raises, not the IllegalStateException used by update.
		return pertanyaanPilihanRepository.findById(id).get();
	}
	
	@PostMapping("/pilihan")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Pertanyaan Pilihan Data" , tags = { "PertanyaanPilihan" })
	public ResponseEntity<?> createPertanyaanPilihan(@RequestBody KuisionerPertanyaanPilihan pertanyaan, 
			HttpServletRequest request, HttpServletResponse response){
		
		// The id is read from the passed object rather than from what save returns, so the
		// Location header relies on save setting the id on this same instance.
		pertanyaanPilihanRepository.save(pertanyaan);
		Long newId = pertanyaan.getId();
		
		String requestUrl = request.getRequestURL().toString();
		// Appends the id to the request's own URL: a POST to .../v1/pilihan that stores id 7 gives
		// a Location of .../v1/pilihan/7.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		response.setHeader("Location", uri.toASCIIString());
		
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data pilihan berhasil dibuat"), HttpStatus.CREATED);
		
	}
	
	@PutMapping("/pilihan/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Pertanyaan Pilihan Data" , tags = { "PertanyaanPilihan" })
	public ResponseEntity<?> updatePertanyaanPilihan(@PathVariable Long id, 
			@RequestBody KuisionerPertanyaanPilihan pertanyaan
			){
		
		KuisionerPertanyaanPilihan kpp = pertanyaanPilihanRepository.findById(id).orElse(null);
		if(kpp == null) {
			// Rejects an unknown id before anything is written, so update never creates a new row.
			throw new IllegalStateException("No pilihan with id " + id);
		}
			
		// Only the id comes from the stored row, and it overrides any id sent in the body. The
		// body object itself is what gets saved, so fields it leaves out are not filled in from
		// kpp.
		pertanyaan.setId(kpp.getId());
		pertanyaanPilihanRepository.save(pertanyaan);
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data pilihan berhasil diupdate"), HttpStatus.OK);
				
		
	}
	
	@DeleteMapping("/pilihan/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Pertanyaan Pilihan Data" , tags = { "PertanyaanPilihan" })
	public void deletePertanyaanPilihan(@PathVariable Long id) {
		// Nothing is returned, and @ResponseStatus makes a successful delete answer 200 with an
		// empty body.
		pertanyaanPilihanRepository.deleteById(id);
	}
	
}
