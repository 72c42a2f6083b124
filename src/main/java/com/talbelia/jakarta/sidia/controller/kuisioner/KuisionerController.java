/*
 * Provides create, read, update and delete for Kuisioner records under /v1/kuisioner, with every
 * handler delegating to IKuisionerRepository. Reads return entities directly, while writes return
 * an ApiResponse with a success flag and message. Create saves before building its Location
 * header, and update checks that the path id exists before saving.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner;

import com.talbelia.jakarta.sidia.domain.kuisioner.Kuisioner;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.IKuisionerRepository;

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
@Api(value="Kuisioner", description ="REST API for Kuisioner", tags = { "Kuisioner"})
public class KuisionerController {

	//memanggil interface IKuisionerRepository
		@Autowired
	    private IKuisionerRepository kuisionerRepository;
	    
		// Paging and sorting come from query parameters, so ?page=2&size=10 returns records 20 to
		// 29.
		@ApiOperation(value = "Get Kuisioner Data", tags = { "Kuisioner"})
	    @GetMapping("/kuisioner")
	    Page<Kuisioner> getKuisioner(Pageable pageable) {
	    	return kuisionerRepository.findAll(pageable);
	    }
	    
		// Optional.get throws NoSuchElementException when the id has no row, so this never returns
		// null.
		@ApiOperation(value = "Find Kuisioner Data By Id", tags = { "Kuisioner"})
	    @GetMapping("/kuisioner/{id}")
		public Kuisioner findKuisionerById(@PathVariable Long id) {
			return kuisionerRepository.findById(id).get();
		}

		@ApiOperation(value = "Create Kuisioner Data", tags = { "Kuisioner"})
		@PostMapping("/kuisioner")
		@ResponseStatus(HttpStatus.CREATED)
		public ResponseEntity<?> createKuisioner(@RequestBody Kuisioner kuisioner, HttpServletRequest request,
				HttpServletResponse response) {
			// Saving comes first because the new id is read from the object afterwards.
			kuisionerRepository.save(kuisioner);

			Long newId = kuisioner.getId();
			String requestUrl = request.getRequestURL().toString();
			// The id is appended to the full request URL, so a POST to .../v1/kuisioner that saved
			// id 7 gives a Location ending in /v1/kuisioner/7.
			URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
			// toASCIIString percent-encodes any non-ASCII characters so the value can be sent as a
			// header.
			response.setHeader(HttpHeaders.LOCATION, uri.toASCIIString());

			return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data kuisioner berhasil dibuat"), HttpStatus.CREATED);

		}

		@ApiOperation(value = "Update Kuisioner Data", tags = { "Kuisioner"})
		@PutMapping("/kuisioner/{id}")
		@ResponseStatus(value = HttpStatus.OK)
		public ResponseEntity<?> updateKuisioner(@PathVariable Long id, @RequestBody Kuisioner kuisioner) {
			// A missing id raises IllegalStateException before anything is saved, so an update
			// never inserts a new record.
			Kuisioner k = kuisionerRepository.findById(id).orElse(null);
			if (k == null) {
				throw new IllegalStateException("No kuisioner with id " + id);
			}
			// The stored id overrides any id in the body, so a body with id 9 sent to /kuisioner/4
			// still saves as record 4.
			kuisioner.setId(k.getId());
			kuisionerRepository.save(kuisioner);

			return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data kuisioner berhasil diupdate"), HttpStatus.OK);
		}

		// Deletes by the path id and answers with status 200 and an empty body.
		@ApiOperation(value = "Delete Kuisioner Data", tags = { "Kuisioner"})
		@DeleteMapping("/kuisioner/{id}")
		@ResponseStatus(HttpStatus.OK)
		public void deleteKuisioner(@PathVariable Long id) {
			kuisionerRepository.deleteById(id);
		}

	    
}
