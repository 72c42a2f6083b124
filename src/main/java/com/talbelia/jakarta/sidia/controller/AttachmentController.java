/*
 * Exposes REST endpoints over IAttachmentRepository for
 * AdiwiyataKuisionerPertanyaanPilihanLampiran records: a paged listing, a list lookup by an id
 * passed to findByPertanyaanLampiranId, and a create. The controller keeps no state beyond the
 * injected repository and hands request bodies straight to it. The create path saves first, then
 * builds a Location header from the request URL and the id now on the saved object.
 */
package com.talbelia.jakarta.sidia.controller;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.AdiwiyataKuisionerPertanyaanPilihanLampiran;
import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.service.IAttachmentRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URI;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriTemplate;

@CrossOrigin
@RestController
@RequestMapping("/v1")
@Api(value = "Attachment", description = "REST API for Attachment Data", tags = {"Attachment"})
public class AttachmentController {
    @Autowired private IAttachmentRepository lampiranRepository;

    @GetMapping("/adiwiyata/lampiran")
    @ApiOperation(value="Find attachment data", tags="Lampiran")
    Page<AdiwiyataKuisionerPertanyaanPilihanLampiran> getJawabanLampiran(Pageable pageable) {
        return lampiranRepository.findAll(pageable);
    }

    @GetMapping("/adiwiyata/lampiran/{id}")
    @ApiOperation(value="Find attachment data by pilihan id", tags="Lampiran")
    List<AdiwiyataKuisionerPertanyaanPilihanLampiran> findJawabanLampiranByPilihanId(@PathVariable Long id)
    {
        // Unlike the listing, this returns every match unpaged, and an id with no matches yields
        // an empty list rather than an error.
        return lampiranRepository.findByPertanyaanLampiranId(id);
    }

    @PostMapping("/adiwiyata/lampiran")
    @ResponseStatus(HttpStatus.CREATED)
    @ApiOperation(value="Save attachment data", tags="Lampiran")
    public ResponseEntity<?> createJawabanLampiran(
            @RequestBody AdiwiyataKuisionerPertanyaanPilihanLampiran lampiran,
            HttpServletRequest request,
            HttpServletResponse response)
    {
        lampiranRepository.save(lampiran);
        // The id is read from the object passed to save, not from save's return value, so the
        // Location header relies on save setting the id on that same instance.
        Long newId = lampiran.getId();

        String requestUrl = request.getRequestURL().toString();
        // Appends the new id to the posted URL, so a POST to .../v1/adiwiyata/lampiran that
        // creates id 7 gets Location .../v1/adiwiyata/lampiran/7.
        URI uri = new UriTemplate("{requestUrl}/{id}")
                .expand(requestUrl, newId);
        response.setHeader("Location", uri.toASCIIString());

        return new ResponseEntity(new ApiResponse(true, "Lampiran berhasil disimpan"), HttpStatus.CREATED);
    }
}
