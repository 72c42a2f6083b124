/*
 * Exposes area district records as read-only JSON under /v1/area/district. It offers a paged
 * listing and a fetch by id, both answered directly by IAreaDistrictRepository, and the controller
 * holds no state besides that injected repository.
 */
package com.talbelia.jakarta.sidia.controller.area;

import com.talbelia.jakarta.sidia.domain.area.AreaDistrict;
import com.talbelia.jakarta.sidia.service.area.IAreaDistrictRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
@RequestMapping("/v1")
@Api(value="District", description ="REST API for Area District", tags = { "District"})
public class AreaDistrictController {

	//memanggil interface IAreaDistrictRepository
	@Autowired
	private IAreaDistrictRepository areaDistrictRepository;

    // The Pageable is resolved from the query string, so ?page=1&size=50 returns districts 50 to
    // 99, sorted if a sort parameter is given.
    @ApiOperation(value = "Get District Data", tags = { "District"})
    @GetMapping("/area/district")
    Page<AreaDistrict> getDistrict(final Pageable pageable){
    	return areaDistrictRepository.findAll(pageable);
    }

    // The Optional from findById is unwrapped with get, so an unknown id ends in
    // NoSuchElementException and never in a null body.
    @ApiOperation(value = "Find District Data By Id", tags = { "District"})
    @GetMapping("/area/district/{id}")
    public AreaDistrict findDistrictyById(@PathVariable final Long id) {
		return areaDistrictRepository.findById(id).get();
    }

}
