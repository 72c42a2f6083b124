/*
 * CRUD endpoints for Sekolah records under v1/sekolah backed by the repository, plus a filtered
 * search at v1/sekolah/q that goes through a separate DAO. Create and update follow the same
 * steps: create saves and then points a Location header at the new id, while update checks that
 * the id exists before overwriting it. The search handler parses the search string into
 * SearchCriteria triples and passes the list to the DAO.
 */
package com.talbelia.jakarta.sidia.controller.sekolah;

import com.talbelia.jakarta.sidia.dao.ISekolahDao;
import com.talbelia.jakarta.sidia.domain.sekolah.Sekolah;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.sekolah.ISekolahRepository;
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
@Api(value = "Sekolah", description = "REST API for Sekolah", tags = { "Sekolah" })
public class SekolahController {

	@Autowired
	private ISekolahRepository sekolahRepository;

	// Only the search endpoint uses this DAO; every other handler goes through sekolahRepository.
	@Autowired
	private ISekolahDao sekolahDao;

	@GetMapping("/sekolah")
	@ApiOperation(value = "Get Sekolah Data", tags = { "Sekolah" })
	Page<Sekolah> getSekolah(Pageable pageable) {
		return sekolahRepository.findAll(pageable);
	}

	@GetMapping("/sekolah/{id}")
	@ApiOperation(value = "Find Sekolah Data By Id", tags = { "Sekolah" })
	public Sekolah findSekolahById(@PathVariable Long id) {
		// Optional.get throws NoSuchElementException when no row has this id.
		return sekolahRepository.findById(id).get();
	}

	@PostMapping("/sekolah")
	@ResponseStatus(HttpStatus.CREATED)
	@ApiOperation(value = "Create Sekolah Data", tags = { "Sekolah" })
	public ResponseEntity<?> createSekolah(@RequestBody Sekolah sekolah, HttpServletRequest request,
			HttpServletResponse response) {
		sekolahRepository.save(sekolah);
		// The generated id is taken from the instance passed to save, so that instance must be the
		// one that receives the id.
		Long newId = sekolah.getId();
		String requestUrl = request.getRequestURL().toString();
		// With id 12, this yields the request URL followed by /12, which becomes the Location
		// header.
		URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, newId);
		response.setHeader("Location", uri.toASCIIString());
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data sekolah berhasil dibuat"),
				HttpStatus.CREATED);
	}
	
	@PutMapping("/sekolah/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Sekolah Data", tags = { "Sekolah" })
	public ResponseEntity<?> updateSekolah(@PathVariable Long id, @RequestBody Sekolah sekolah) {
		Sekolah s = sekolahRepository.findById(id).orElse(null);
		if (s == null) {
			throw new IllegalStateException("No sekolah with id " + id);
		}
		// The path id takes precedence over any id in the body, so save updates the row that was
		// looked up instead of creating a new one.
		sekolah.setId(s.getId());
		sekolahRepository.save(sekolah);
		return new ResponseEntity<>(new ApiResponse(Boolean.TRUE, "Data sekolah berhasil diupdate"),
				HttpStatus.OK);
	}
	
	@DeleteMapping("/sekolah/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Delete Sekolah Data", tags = { "Sekolah" })
	public void deleteSekolah(@PathVariable Long id) {
		// The row is deleted without checking that it exists, and nothing beyond the status is
		// returned.
		sekolahRepository.deleteById(id);
	}
	
	// Spring ranks the literal /sekolah/q above the /sekolah/{id} pattern, so this handler
	// receives the request rather than findSekolahById.
	@GetMapping("/sekolah/q")
	public List<Sekolah> findAll(@RequestParam(value = "search", required = false) String search) {
        List<SearchCriteria> params = new ArrayList<>();
        // Without a search parameter, params stays empty and the DAO receives an empty list.
        if (search != null) {
            // Parses comma-separated "key<op>value" terms, op being ':', '<' or '>'
            Pattern pattern = Pattern.compile("(\\w+?)(:|<|>)(\\w+?),");
            // Appending a comma lets the last term match, because the pattern expects a comma
            // after every value; name:abc,age>5 yields (name, :, abc) and (age, >, 5). Keys and
            // values may contain only letters, digits and underscores.
            Matcher matcher = pattern.matcher(search + ",");
            while (matcher.find()) {
                params.add(new SearchCriteria(matcher.group(1), matcher.group(2), matcher.group(3)));
            }
        }
        return sekolahDao.searchSekolah(params);
	}
}
