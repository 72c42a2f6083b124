/*
 * Checks the search grammar of the /q endpoints, which return a plain JSON array rather than a
 * page. A criterion is field:value for a text match, or field>value and field<value for strict
 * comparisons, and criteria joined by commas must all hold. Each test tags its rows with a unique
 * word, so rows from other tests never affect the checks.
 */
package com.talbelia.jakarta.sidia;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.greaterThan;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.lessThan;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;

class SearchTest extends ApiTest {

    @Test
    void sekolahByNameContainsAndByTwoCriteria() throws Exception {
        String kata = unique("Cendana");
        call(post("/v1/sekolah"), "{\"npsn\":\"" + kata + "1\",\"namaSekolah\":\"SMA Negeri " + kata + "\"}");
        call(post("/v1/sekolah"), "{\"npsn\":\"" + kata + "2\",\"namaSekolah\":\"SMP Negeri " + kata + "\"}");
        call(post("/v1/sekolah"), "{\"npsn\":\"" + kata + "3\",\"namaSekolah\":\"SMA Swasta " + kata + "\"}");

        // The colon means "contains", not "equals": "SMA Negeri kata" matches namaSekolah:kata, so
        // all three schools come back.
        call(get("/v1/sekolah/q").param("search", "namaSekolah:" + kata))
                .andExpect(jsonPath("$[*].npsn", containsInAnyOrder(kata + "1", kata + "2", kata + "3")));
        // Both criteria must hold: three names contain Negeri or kata, but only the school with
        // npsn kata2 also matches the second criterion.
        call(get("/v1/sekolah/q").param("search", "namaSekolah:Negeri,npsn:" + kata + "2"))
                .andExpect(jsonPath("$[*].npsn", containsInAnyOrder(kata + "2")));
    }

    @Test
    void adiwiyataByComparisonsOnANumberAndText() throws Exception {
        String periode = unique("P");
        // Built once, so all four scores point at the same school.
        String sekolah = ",\"sekolah\":{\"id\":" + createdId(call(post("/v1/sekolah"), "{\"namaSekolah\":\"SD\"}").andReturn()) + "}";
        for (String row : new String[] { "40,aktif", "60,arsip", "75,aktif", "95,aktif" }) {
            String[] nilai = row.split(",");
            call(post("/v1/adiwiyata"), "{\"periode\":\"" + periode + "\",\"nilaiAkhir\":" + nilai[0] + ",\"status\":\"" + nilai[1] + "\"" + sekolah + "}");
        }
        // Of 40, 60, 75 and 95, those above 50 are 60, 75 and 95; the arsip status does not
        // exclude 60.
        call(get("/v1/adiwiyata/q").param("search", "nilaiAkhir>50,periode:" + periode))
                .andExpect(jsonPath("$[*].nilaiAkhir", containsInAnyOrder(60, 75, 95)));
        call(get("/v1/adiwiyata/q").param("search", "nilaiAkhir>50"))
                .andExpect(jsonPath("$[*].nilaiAkhir", everyItem(greaterThan(50))))
                .andExpect(jsonPath("$[?(@.periode == '" + periode + "')].nilaiAkhir", hasSize(3)));
        // Status aktif keeps 40, 75 and 95, and below 90 drops 95, leaving 40 and 75.
        call(get("/v1/adiwiyata/q").param("search", "status:aktif,nilaiAkhir<90"))
                .andExpect(jsonPath("$[*].nilaiAkhir", everyItem(lessThan(90))))
                .andExpect(jsonPath("$[*].status", everyItem(is("aktif"))))
                .andExpect(jsonPath("$[?(@.periode == '" + periode + "')].nilaiAkhir", containsInAnyOrder(40, 75)));
    }

    @Test
    void noSearchReturnsEveryRow() throws Exception {
        long sekolahId = createdId(call(post("/v1/sekolah"), "{\"npsn\":\"1\",\"namaSekolah\":\"SD Inpres\"}").andReturn());
        call(post("/v1/adiwiyata"), "{\"nilaiAkhir\":1,\"sekolah\":{\"id\":" + sekolahId + "}}");
        // Totals are read after the inserts, so each list holds at least one row and an unfiltered
        // search must return that many.
        int sekolah = JsonPath.read(body(call(get("/v1/sekolah")).andReturn()), "$.totalElements");
        int adiwiyata = JsonPath.read(body(call(get("/v1/adiwiyata")).andReturn()), "$.totalElements");
        call(get("/v1/sekolah/q")).andExpect(jsonPath("$", hasSize(sekolah)));
        call(get("/v1/adiwiyata/q")).andExpect(jsonPath("$", hasSize(adiwiyata)));
    }
}
