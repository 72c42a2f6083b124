/*
 * Read-only endpoints over ITmplAreaProvinceRepository that list TmplAreaProvince records a page
 * at a time or fetch one by id.
 */
package com.talbelia.jakarta.sidia.controller;

import com.talbelia.jakarta.sidia.domain.TmplAreaProvince;
import com.talbelia.jakarta.sidia.service.ITmplAreaProvinceRepository;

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
@Api(value = "Province", description = "REST API for Area Province", tags = {"Province"})
public class TmplAreaProvinceController {
    @Autowired
    private ITmplAreaProvinceRepository tmplAreaProvinceRepository;

    @GetMapping("/area/province/data")
    @ApiOperation(value="Get Province Data", tags="Province")
    Page<TmplAreaProvince> getProvinceData(Pageable pageable) { return tmplAreaProvinceRepository.findAll(pageable); }

    @GetMapping("/area/province/data/{id}")
    @ApiOperation(value="Find Province Data By Id", tags="Province")
    public TmplAreaProvince findProvinceDataById(@PathVariable Long id) { return tmplAreaProvinceRepository.findById(id).get(); }
}
