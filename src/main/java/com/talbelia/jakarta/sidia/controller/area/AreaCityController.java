/*
 * Exposes area city records as read-only JSON under /v1/area/city. It offers a paged list and a
 * single record by id, and both are delegated to IAreaCityRepository without any filtering or
 * state of its own.
 */
package com.talbelia.jakarta.sidia.controller.area;

import com.talbelia.jakarta.sidia.domain.area.AreaCity;
import com.talbelia.jakarta.sidia.service.area.IAreaCityRepository;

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
@Api(value="City", description ="REST API for Area City", tags = { "City"})
public class AreaCityController {

	//memanggil interface IAreaCityRepository
	@Autowired
	private IAreaCityRepository areaCityRepository;

    // Paging comes from query parameters, so ?page=0&size=5 returns the first five cities plus the
    // Page's total element and page counts.
    @ApiOperation(value = "Get City Data", tags = { "City"})
    @GetMapping("/area/city")
    Page<AreaCity> getCity(final Pageable pageable){
    	return areaCityRepository.findAll(pageable);
    }

    // findById yields an Optional, and get throws NoSuchElementException when no city has that id,
    // so this never returns null.
    @ApiOperation(value = "Find City Data By Id", tags = { "City"})
    @GetMapping("/area/city/{id}")
    public AreaCity findCityById(@PathVariable final Long id) {
		return areaCityRepository.findById(id).get();
    }

}
