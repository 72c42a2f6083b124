/*
 * Exposes area village records as read-only JSON under /v1/area/village. A paged list and a
 * single-record lookup are both handed to IAreaVillageRepository, and the controller adds no
 * filtering and keeps no state.
 */
package com.talbelia.jakarta.sidia.controller.area;

import com.talbelia.jakarta.sidia.domain.area.AreaVillage;
import com.talbelia.jakarta.sidia.service.area.IAreaVillageRepository;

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
@Api(value="Village", description ="REST API for Area Village", tags = { "Village"})
public class AreaVillageController {

	//memanggil interface IAreaVillageRepository
	@Autowired
	private IAreaVillageRepository areaVillageRepository;

    // Query parameters drive paging, so ?page=4&size=25 returns villages 100 to 124 together with
    // the total number of pages.
    @ApiOperation(value = "Get Village Data", tags = { "Village"})
    @GetMapping("/area/village")
    Page<AreaVillage> getVillage(final Pageable pageable){
    	return areaVillageRepository.findAll(pageable);
    }

    // Optional.get throws NoSuchElementException for an id with no row, so the handler either
    // returns a village or fails, never null.
    @ApiOperation(value = "Find Village Data By Id", tags = { "Village"})
    @GetMapping("/area/village/{id}")
    public AreaVillage findVillageyById(@PathVariable final Long id) {
    	return areaVillageRepository.findById(id).get();
    }

}
