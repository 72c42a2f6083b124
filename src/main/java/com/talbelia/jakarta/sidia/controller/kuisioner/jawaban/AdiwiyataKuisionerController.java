/*
 * Maps create, read, update and delete endpoints under v1/adiwiyata/kuisioner onto
 * AdiwiyataKuisioner records through the injected repository, the controller's only state. A page
 * of records comes back for the list call, and single records are fetched or deleted by path id.
 * Create saves the request body and sets a Location header from the new id. Update rejects an
 * unknown id, then saves the body under the stored id. Success is reported with an ApiResponse
 * flag and an Indonesian message.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisioner;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.jawaban.IAdiwiyataKuisionerRepository;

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
@Api(value = "Adiwiyata Kuisioner", description = "REST API for Adiwiyata Kuisioner", tags = { "AdiwiyataKuisioner" })
public class AdiwiyataKuisionerController {
	
	@Autowired
	private IAdiwiyataKuisionerRepository adiwiyataKuisionerRepository;
	
	// The literal kuisioner segment outranks the /adiwiyata/{id} pattern of AdiwiyataController,
	// so this GET is routed here and not read as an id.
	@GetMapping(value = "/adiwiyata/kuisioner")
	@ApiOperation(value = "Get Adiwiyata Kuisioner Data" , tags = { "AdiwiyataKuisioner" })
	Page<AdiwiyataKuisioner> getAdiwiyataKuisioner(Pageable pageable){
		return adiwiyataKuisionerRepository.findAll(pageable);
	}
	
	@GetMapping(value = "/adiwiyata/kuisioner/{id}")
	@ApiOperation(value = "Find Adiwiyata Kuisioner Data By Id" , tags = { "AdiwiyataKuisioner" })
	public AdiwiyataKuisioner findAdiwiyataKuisionerById(@PathVariable Long id) {
		// get() is applied straight to the lookup, so an absent id fails without the
		// IllegalStateException path that update takes.
		return adiwiyataKuisionerRepository.findById(id).get();
	}
	
	@PostMapping("/adiwiyata/kuisioner")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Adiwiyata Kuisioner Data" , tags = { "AdiwiyataKuisioner" })
	public ResponseEntity<?> createAdiwiyataKuisioner(@RequestBody AdiwiyataKuisioner kuisioner,
			HttpServletRequest request, HttpServletResponse response){
		
		adiwiyataKuisionerRepository.save(kuisioner);
		// Read from the saved instance itself, so the Location relies on save writing the
		// generated id back into this object.
		Long newId = kuisioner.getId();
		
		String requestUrl = request.getRequestURL().toString();
		// A POST to .../v1/adiwiyata/kuisioner that yields id 3 gives
		// .../v1/adiwiyata/kuisioner/3.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		response.setHeader("Location", uri.toASCIIString());
		
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data kuisioner berhasil dibuat"), HttpStatus.CREATED);
		
	}
	
	@PutMapping("/adiwiyata/kuisioner/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Adiwiyata Kuisioner Data" , tags = { "AdiwiyataKuisioner" })
	public ResponseEntity<?> updateAdiwiyataKuisioner(@PathVariable Long id, @RequestBody AdiwiyataKuisioner kuisioner){
		
		// Existence is checked first so an update never inserts a new record.
		AdiwiyataKuisioner a = adiwiyataKuisionerRepository.findById(id).orElse(null);
		if(a == null) {
			throw new IllegalStateException("No adiwiyata kuisioner with id " + id);
		}
			
		// The stored id replaces any id in the body. The body as sent is what gets saved, not a
		// merge into the existing record.
		kuisioner.setId(a.getId());
		adiwiyataKuisionerRepository.save(kuisioner);
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data kuisioner berhasil diupdate"), HttpStatus.OK);
				
		
	}
	
	@DeleteMapping("/adiwiyata/kuisioner/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Adiwiyata Kuisioner Data" , tags = { "AdiwiyataKuisioner" })
	public void deleteAdiwiyataKuisioner(@PathVariable Long id) {
		// The void return plus @ResponseStatus gives a 200 reply with no body.
		adiwiyataKuisionerRepository.deleteById(id);
	}

}
