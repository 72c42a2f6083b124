/*
 * Offers a single update endpoint, PUT v1/adiwiyata/jawaban/{id}, which overwrites one stored
 * AdiwiyataKuisionerPertanyaanPilihanJawaban with the request body through the injected
 * repository. The class has no create, read or delete handlers and holds no state beyond the
 * repository.
 */
package com.talbelia.jakarta.sidia.controller.kuisioner.jawaban;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerPertanyaanPilihanJawaban;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.kuisioner.jawaban.IAdiwiyataKuisionerPertanyaanPilihanJawabanRepository;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
@RequestMapping(value = "v1")
public class AdiwiyataKuisionerPertanyaanPilihanJawabanController {
	@Autowired
	private IAdiwiyataKuisionerPertanyaanPilihanJawabanRepository jawabanRepository;
	
	@PutMapping(value = "/adiwiyata/jawaban/{id}")
	@ResponseStatus(HttpStatus.OK)
	@ApiOperation(value = "Update Jawaban Data", tags = {"Jawaban"})
	public ResponseEntity<?> updateJawaban(@PathVariable Long id, @RequestBody AdiwiyataKuisionerPertanyaanPilihanJawaban jawaban) {
		// A missing row yields null here, and the check below turns that into an
		// IllegalStateException.
		AdiwiyataKuisionerPertanyaanPilihanJawaban existing = jawabanRepository.findById(id).orElse(null);
		
		if (existing == null) {
			throw new IllegalStateException("No jawaban with id "+id);
		}
		
		// Setting the stored id on the body makes save update that row, and any id sent in the
		// body is replaced.
		jawaban.setId(existing.getId());
		jawabanRepository.save(jawaban);
		
		// Replies 200 with a success ApiResponse once save returns.
		return new ResponseEntity<>(new ApiResponse(true, "Jawaban berhasil diupdate"), HttpStatus.OK);
	}
}
