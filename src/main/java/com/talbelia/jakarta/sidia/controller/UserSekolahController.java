/*
 * Serves a read-only, paged listing of UserSekolah records under /v1/user_sekolah. It passes the
 * request's paging parameters straight to IUserSekolahRepository and returns the resulting Page as
 * the JSON body.
 */
package com.talbelia.jakarta.sidia.controller;

import com.talbelia.jakarta.sidia.domain.UserSekolah;
import com.talbelia.jakarta.sidia.service.IUserSekolahRepository;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
@RequestMapping("v1")
public class UserSekolahController {
	
	//memanggil interface IUserSekolahRepository
	@Autowired
    private IUserSekolahRepository userSekolahRepository;
    
	/**
	 * Spring builds the Pageable from the page, size and sort query parameters, so ?page=1&size=10
	 * returns rows 10 to 19 along with the total counts.
	 */
	@ApiOperation(value = "Find User Sekolah Data", tags = { "UserSekolah"})
    @GetMapping("/user_sekolah")
    Page<UserSekolah> getUserSekolah(Pageable pageable) {
    	return userSekolahRepository.findAll(pageable);
    }
    
}
