/*
 * Covers the school and school-score endpoints end to end and the read-only catalogues filled by
 * SQL. Each CRUD test creates a row, reads it back, changes it and deletes it. Once a row is gone,
 * reading it throws NestedServletException from MockMvc instead of returning an error status.
 * Catalogue rows are inserted through JDBC and must then show up in both the list and the
 * find-by-id endpoints.
 */
package com.talbelia.jakarta.sidia;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.web.util.NestedServletException;

/**
 * Schools, their scores, and the read-only catalogues.
 */
class SekolahTest extends ApiTest {

    @Test
    void sekolahCrud() throws Exception {
        // The create reply carries a success flag, and createdId takes the new id from the same
        // result.
        long id = createdId(call(post("/v1/sekolah"), "{\"npsn\":\"20100010\",\"namaSekolah\":\"SD Negeri 3\"}")
                .andExpect(jsonPath("$.success").value(true)).andReturn());
        // The large page size keeps the new row on the first page, so the npsn filter finds it.
        call(get("/v1/sekolah").param("size", "1000")).andExpect(jsonPath("$.content[?(@.id == " + id + ")].npsn").value("20100010"));
        call(put("/v1/sekolah/" + id), "{\"npsn\":\"20100011\",\"namaSekolah\":\"SD Negeri 4\"}").andExpect(status().isOk());
        call(get("/v1/sekolah/" + id)).andExpect(jsonPath("$.npsn").value("20100011")).andExpect(jsonPath("$.namaSekolah").value("SD Negeri 4"));
        call(delete("/v1/sekolah/" + id)).andExpect(status().isOk());
        assertThrows(NestedServletException.class, () -> call(get("/v1/sekolah/" + id)));
    }

    @Test
    void sekolahAdiwiyataCrudWithNestedAnswers() throws Exception {
        long id = createdId(call(post("/v1/sekolah/adiwiyata"), "{\"periode\":\"2026\",\"nilaiAkhir\":80,\"adiwiyataJawaban\":"
                + "[{\"pertanyaanId\":1,\"nilai\":5,\"jawabanDetail\":[{\"jawabanPilihan\":2,\"jawabanEssay\":\"ok\"}]}]}").andReturn());
        call(get("/v1/sekolah/adiwiyata/" + id)).andExpect(jsonPath("$.nilaiAkhir").value(80))
                .andExpect(jsonPath("$.adiwiyataJawaban[0].nilai").value(5))
                .andExpect(jsonPath("$.adiwiyataJawaban[0].jawabanDetail[0].jawabanEssay").value("ok"));
        call(get("/v1/sekolah/adiwiyata")).andExpect(status().isOk());
        // The update body has no adiwiyataJawaban, yet the nested answer with nilai 5 is still
        // there afterwards.
        call(put("/v1/sekolah/adiwiyata/" + id), "{\"periode\":\"2027\",\"nilaiAkhir\":85}").andExpect(status().isOk());
        call(get("/v1/sekolah/adiwiyata/" + id)).andExpect(jsonPath("$.periode").value("2027"))
                .andExpect(jsonPath("$.adiwiyataJawaban[0].nilai").value(5));
        // Updating an id that was never created throws, so the update path does not create a new
        // row.
        assertThrows(NestedServletException.class, () -> call(put("/v1/sekolah/adiwiyata/999999"), "{\"periode\":\"x\"}"));
        call(delete("/v1/sekolah/adiwiyata/" + id)).andExpect(status().isOk());
        assertThrows(NestedServletException.class, () -> call(get("/v1/sekolah/adiwiyata/" + id)));
    }

    @Test
    void catalogueRowsPutInBySqlAreListedAndFound() throws Exception {
        // Each table name is paired with the endpoint expected to list and find rows inserted into
        // it.
        assertCatalogue("area_country", "/v1/area/country");
        assertCatalogue("area_province", "/v1/area/province");
        assertCatalogue("area_city", "/v1/area/city");
        assertCatalogue("area_district", "/v1/area/district");
        assertCatalogue("area_village", "/v1/area/village");
        assertCatalogue("tmpl_area_province", "/v1/area/province/data");

        jdbc.update("INSERT INTO sekolah_lampiran (keterangan_lampiran, file_lampiran) VALUES (?, ?)", "Profil", "profil.pdf");
        // MAX(id) takes the row just inserted, provided nothing else writes to this table in the
        // meantime.
        Long id = jdbc.queryForObject("SELECT MAX(id) FROM sekolah_lampiran", Long.class);
        // The row must appear in the paged list, and looking it up by id must return the file name
        // it was inserted with.
        call(get("/v1/sekolah/lampiran")).andExpect(jsonPath("$.content[?(@.id == " + id + ")]").exists());
        call(get("/v1/sekolah/lampiran/" + id)).andExpect(jsonPath("$.fileLampiran").value("profil.pdf"));
    }
}
