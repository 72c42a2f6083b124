/*
 * Exposes area country records as read-only JSON under /v1/area/country. It offers a paged list
 * and a lookup by id, each a single call to IAreaCountryRepository with nothing kept between
 * requests.
 */
package com.talbelia.jakarta.sidia.controller.area;

import com.talbelia.jakarta.sidia.domain.area.AreaCountry;
import com.talbelia.jakarta.sidia.service.area.IAreaCountryRepository;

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
@Api(value="Area", description ="REST API for Area Country", tags = { "Country"})
public class AreaCountryController {

	//memanggil interface IAreaCountryRepository
	@Autowired
	private IAreaCountryRepository areaCountryRepository;

    // The page, size and sort query parameters fill the Pageable, so ?page=3&size=20 returns
    // countries 60 to 79; without parameters, Spring's default page applies.
    @ApiOperation(value = "Get Country Data", tags = { "Country"})
    @GetMapping("/area/country")
    Page<AreaCountry> getCountry(final Pageable pageable){
    	return areaCountryRepository.findAll(pageable);
    }

    // If the id matches no row, Optional.get throws NoSuchElementException instead of returning
    // null.
    @ApiOperation(value = "Find Country Data By Id", tags = { "Country"})
    @GetMapping("/area/country/{id}")
    public AreaCountry findCountryById(@PathVariable final Long id) {
		return areaCountryRepository.findById(id).get();
    }

}
