/*
 * Serves create, read, update and delete endpoints under v1/adiwiyata for Adiwiyata records, plus
 * a filtered search at v1/adiwiyata/q. The CRUD methods go through the injected repository: list
 * by page, fetch or delete by path id, create with a Location header built from the new id, and
 * update after confirming the id exists. The search method parses a search query string into
 * SearchCriteria and hands that list to the injected DAO, which does the filtering. The repository
 * and DAO are the only state, and no call order is required between endpoints.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.dao.IAdiwiyataDao;
import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.Adiwiyata;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.jawaban.IAdiwiyataRepository;
import com.talbelia.jakarta.sidia.util.SearchCriteria;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriTemplate;

@CrossOrigin
@RestController
@RequestMapping("v1")
@Api(value = "Adiwiyata", description = "REST API for Adiwiyata", tags = { "Adiwiyata" })
public class AdiwiyataController {
	
	@Autowired
	private IAdiwiyataRepository adiwiyataRepository;
	
	// Used only by the search endpoint; every other endpoint goes through the repository.
	@Autowired
	private IAdiwiyataDao adiwiyataDao;
	
	@GetMapping("/adiwiyata")
	@ApiOperation(value = "Get Adiwiyata Data" , tags = { "Adiwiyata" })
	Page<Adiwiyata> getAdiwiyata(Pageable pageable){
		return adiwiyataRepository.findAll(pageable);
	}
	
	@GetMapping("/adiwiyata/{id}")
	@ApiOperation(value = "Find Adiwiyata Data By Id" , tags = { "Adiwiyata" })
	public Adiwiyata findAdiwiyataById(@PathVariable Long id) {
		// No explicit not-found handling: get() is called directly on the lookup result, so a
		// missing id fails differently from update's IllegalStateException.
		return adiwiyataRepository.findById(id).get();
	}
	
	@PostMapping("/adiwiyata")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Adiwiyata Data" , tags = { "Adiwiyata" })
	public ResponseEntity<?> createAdiwiyata(@RequestBody Adiwiyata adiwiyata,
			HttpServletRequest request, HttpServletResponse response){
		
		adiwiyataRepository.save(adiwiyata);
		// Taken from the instance passed to save, not from save's return value, so the Location
		// depends on save assigning the id to this object.
		Long newId = adiwiyata.getId();
		
		String requestUrl = request.getRequestURL().toString();
		// For example, a POST to .../v1/adiwiyata that produces id 12 sets Location to
		// .../v1/adiwiyata/12.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		response.setHeader("Location", uri.toASCIIString());
		
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data Adiwiyata berhasil dibuat"), HttpStatus.CREATED);
		
	}
	
	@PutMapping("/adiwiyata/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Adiwiyata Data" , tags = { "Adiwiyata" })
	public ResponseEntity<?> updateAdiwiyata(@PathVariable Long id, @RequestBody Adiwiyata adiwiyata){
		
		// An unknown id throws here, so the later save only ever replaces an existing row.
		Adiwiyata a = adiwiyataRepository.findById(id).orElse(null);
		if(a == null) {
			throw new IllegalStateException("No adiwiyata with id " + id);
		}
			
		// Overwrites any id in the body with the stored one. The body is saved as sent, not merged
		// with the existing row.
		adiwiyata.setId(a.getId());
		adiwiyataRepository.save(adiwiyata);
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data Adiwiyata berhasil diupdate"), HttpStatus.OK);
				
		
	}
	
	@DeleteMapping("/adiwiyata/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Adiwiyata Data" , tags = { "Adiwiyata" })
	public void deleteAdiwiyata(@PathVariable Long id) {
		// Returns no body, and the status is 200 by way of @ResponseStatus.
		adiwiyataRepository.deleteById(id);
	}
	
	// Spring ranks the literal segment q above the /adiwiyata/{id} pattern, so GET /adiwiyata/q
	// lands here and is never parsed as an id.
	@GetMapping("/adiwiyata/q")
	public List<Adiwiyata> findAll(@RequestParam(value="search" , required=false) String search){
		List<SearchCriteria> params = new ArrayList<>();
		// A missing search parameter leaves params empty, and that empty list still goes to the
		// DAO.
		if(search != null) {
			// Each criterion is a key, one operator from ':', '<' or '>', and a value, both of
			// word characters, followed by a comma. The comma appended to the input lets the last
			// pair end like the rest and forces the lazy value group to take the whole value. For
			// example, 'nama:abc,nilai>5' gives (nama, :, abc) and (nilai, >, 5). A pair whose
			// value holds a space or '-' does not match as a whole.
			Pattern pattern = Pattern.compile("(\\w+?)(:|<|>)(\\w+?),");
			Matcher matcher = pattern.matcher(search + ",");
			while(matcher.find()) {
				params.add(new SearchCriteria(matcher.group(1), matcher.group(2), matcher.group(3)));
			}
		}
		return adiwiyataDao.searchAdiwiyata(params);
	}
	
	

}
