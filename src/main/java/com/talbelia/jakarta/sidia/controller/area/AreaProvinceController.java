/*
 * Exposes area province records as read-only JSON under /v1/area/province. It provides a paged
 * list and a lookup by id, and each handler is one call to IAreaProvinceRepository with no extra
 * logic or shared state.
 */
package com.talbelia.jakarta.sidia.controller.area;

import com.talbelia.jakarta.sidia.domain.area.AreaProvince;
import com.talbelia.jakarta.sidia.service.area.IAreaProvinceRepository;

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
@Api(value="Province", description ="REST API for Area Province", tags = { "Province"})
public class AreaProvinceController {

	//memanggil interface IAreaProvinceRepository
	@Autowired
	private IAreaProvinceRepository areaProvinceRepository;

    // Spring turns the page, size and sort query parameters into the Pageable, so ?page=0&size=10
    // returns the first ten provinces and the total count.
    @ApiOperation(value = "Get Province Data", tags = { "Province"})
    @GetMapping("/area/province")
    Page<AreaProvince> getProvince(final Pageable pageable){
    	return areaProvinceRepository.findAll(pageable);
    }

    // get on the empty Optional throws NoSuchElementException when no province carries this id, so
    // a missing row never comes back as null.
    @ApiOperation(value = "Find Province Data By Id", tags = { "Province"})
    @GetMapping("/area/province/{id}")
    public AreaProvince findProvinceById(@PathVariable final Long id) {
		return areaProvinceRepository.findById(id).get();
    }

}
