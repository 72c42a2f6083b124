/*
 * Serves the same create, read, update and delete pattern for AdiwiyataKuisionerPertanyaanPilihan
 * records under v1/adiwiyata/pilihan, and each handler delegates directly to the injected
 * repository. Apart from that repository the class keeps no state, so requests are independent.
 * Write handlers answer with an ApiResponse carrying a success flag and a message, reads return
 * the entity or page, and delete returns nothing.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerPertanyaanPilihan;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.jawaban.IAdiwiyataKuisionerPertanyaanPilihanRepository;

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
@Api(value = "Adiwiyata Kuisioner Pertanyaan Pilihan", description = "REST API for Adiwiyata Kuisioner Pertanyaan Pilihan", tags = {"AdiwiyataKuisionerPertanyaanPilihan"})
public class AdiwiyataKuisionerPertanyaanPilihanController {
	// Spring injects this repository, which is the only collaborator and is shared by all
	// handlers.
	@Autowired
	private IAdiwiyataKuisionerPertanyaanPilihanRepository pertanyaanPilihanRepository;
	
	// Spring resolves the pages argument from query parameters such as page, size and sort, and
	// findAll applies no filter.
	@GetMapping(value = "/adiwiyata/pilihan")
	@ApiOperation(value = "Get Adiwiyata Kuisioner Pertanyaan Pilihan Data", tags = {"AdiwiyataKuisionerPertanyaanPilihan"})
	Page<AdiwiyataKuisionerPertanyaanPilihan> getAdiwiyataKuisionerPertanyaanPilihan(Pageable pages) {
		return pertanyaanPilihanRepository.findAll(pages);
	}
	
	@GetMapping(value = "/adiwiyata/pilihan/{id}")
	@ApiOperation(value = "Find Adiwiyata Kuisioner Pertanyaan Pilihan Data By Id", tags = {"AdiwiyataKuisionerPertanyaanPilihan"})
	public AdiwiyataKuisionerPertanyaanPilihan findAdiwiyataKuisionerPertanyaanPilihanById(@PathVariable Long id) {
		// An unknown id makes Optional.get throw NoSuchElementException.
		return pertanyaanPilihanRepository.findById(id).get();
	}
	
	@PostMapping(value = "/adiwiyata/pilihan")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Adiwiyata Kuisioner Pertanyaan Pilihan Data", tags = {"AdiwiyataKuisionerPertanyaanPilihan"})
	public ResponseEntity<?> createAdiwiyataKuisionerPertanyaanPilihan(@RequestBody AdiwiyataKuisionerPertanyaanPilihan kuisionerPertanyaan, HttpServletRequest request, HttpServletResponse response) {
		// save must run before getId, because the Location header needs the id the object holds
		// once it is persisted.
		pertanyaanPilihanRepository.save(kuisionerPertanyaan);
		Long newId = kuisionerPertanyaan.getId();
		
		String requestUrl = request.getRequestURL().toString();
		// Appends the id to the full request URL, so with id 12 a post to .../v1/adiwiyata/pilihan
		// gets the Location .../v1/adiwiyata/pilihan/12.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		response.setHeader("Location", uri.toASCIIString());
		
		// This 201 matches the @ResponseStatus above, and the status on the ResponseEntity is the
		// one sent.
		return new ResponseEntity<>(new ApiResponse(true, "Data pilihan berhasil dibuat"), HttpStatus.CREATED);
	}
	
	@PutMapping("/adiwiyata/pilihan/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Adiwiyata Kuisioner Pertanyaan Pilihan Data", tags = {"AdiwiyataKuisionerPertanyaanPilihan"})
	public ResponseEntity<?> updateAdiwiyataKuisionerPertanyaanPilihan(@PathVariable Long id, @RequestBody AdiwiyataKuisionerPertanyaanPilihan kuisionerPertanyaan) {
		// A missing id stops the update with IllegalStateException before anything is saved.
		AdiwiyataKuisionerPertanyaanPilihan existing = pertanyaanPilihanRepository.findById(id).orElse(null);
		if (existing == null) {
			throw new IllegalStateException("No adiwiyata pertanyaan pilihan with id "+id);
		}
		// Only the id is taken from the stored row and every other field comes from the request
		// body. The path id wins over any id in the body.
		kuisionerPertanyaan.setId(existing.getId());
		pertanyaanPilihanRepository.save(kuisionerPertanyaan);
		return new ResponseEntity<>(new ApiResponse(true, "Data pilihan berhasil diupdate"), HttpStatus.OK);
	}
	
	@DeleteMapping("/adiwiyata/pilihan/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Adiwiyata Kuisioner Pertanyaan Pilihan Data", tags = {"AdiwiyataKuisionerPertanyaanPilihan"})
	public void deleteAdiwiyataKuisionerPertanyaanPilihan(@PathVariable Long id) {
		// Removes the row by path id without first checking that it exists.
		pertanyaanPilihanRepository.deleteById(id);
	}
}
