/*
 * Exercises the questionnaire template routes. It covers a tree posted in one body, children
 * posted alone under a parent id, updates that keep createdAt and child rows, refused updates for
 * unknown ids, and deletes. Ids are read back from the tree JSON, and each child is checked to
 * report its parent's id.
 */
package com.talbelia.jakarta.sidia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.web.util.NestedServletException;

/**
 * The questionnaire templates: kuisioner, komponen, pertanyaan, pilihan.
 */
class KuisionerTest extends ApiTest {

    @Test
    void treeIsPostedInOneBodyAndChildrenAlone() throws Exception {
        // One body holds the kuisioner, its komponen, their pertanyaan and those pertanyaan's
        // pilihan, all saved by a single POST.
        long id = createdId(call(post("/v1/kuisioner"), "{\"judul\":\"Adiwiyata\",\"keterangan\":\"Templat\",\"komponen\":[{\"namaIndikator\":\"Kebijakan\","
                + "\"pertanyaan\":[{\"standard\":\"S1\",\"pertanyaan\":\"Ada visi?\",\"pilihan\":[{\"pertanyaanPilihan\":\"Ya\",\"bobot\":10}]}]}]}")
                .andExpect(jsonPath("$.success").value(true)).andReturn());
        String tree = body(call(get("/v1/kuisioner/" + id)).andExpect(jsonPath("$.judul").value("Adiwiyata"))
                .andExpect(jsonPath("$.komponen[0].kuisionerId").value(id))
                .andExpect(jsonPath("$.komponen[0].pertanyaan[0].pilihan[0].pertanyaanPilihan").value("Ya")).andReturn());
        // JsonPath numbers are read as Number and widened to long, since small ids may come back
        // as Integer.
        long komponenId = ((Number) JsonPath.read(tree, "$.komponen[0].id")).longValue();
        long pertanyaanId = ((Number) JsonPath.read(tree, "$.komponen[0].pertanyaan[0].id")).longValue();
        // Each child in the tree must carry the id of the parent it is nested under.
        assertEquals(komponenId, ((Number) JsonPath.read(tree, "$.komponen[0].pertanyaan[0].komponenId")).longValue());
        assertEquals(pertanyaanId, ((Number) JsonPath.read(tree, "$.komponen[0].pertanyaan[0].pilihan[0].pertanyaanId")).longValue());
        call(get("/v1/kuisioner")).andExpect(status().isOk()).andExpect(jsonPath("$.content").isArray());

        // A komponen posted alone names its parent as a kuisioner object holding only the id.
        long lain = createdId(call(post("/v1/komponen"), "{\"namaIndikator\":\"Kurikulum\",\"kuisioner\":{\"id\":" + id + "}}").andReturn());
        call(get("/v1/komponen/" + lain)).andExpect(jsonPath("$.kuisionerId").value(id));
        long pilihan = createdId(call(post("/v1/pilihan"), "{\"pertanyaanPilihan\":\"Tidak\",\"pertanyaan\":{\"id\":" + pertanyaanId + "}}").andReturn());
        // The pertanyaan now lists two pilihan: the nested one and this one.
        call(get("/v1/pertanyaan/" + pertanyaanId)).andExpect(jsonPath("$.pilihan.length()").value(2));
        call(get("/v1/pilihan/" + pilihan)).andExpect(jsonPath("$.pertanyaanId").value(pertanyaanId));
    }

    @Test
    void updateKeepsCreatedAtAndUnknownIdsCreateNothing() throws Exception {
        long id = createdId(call(post("/v1/kuisioner"), "{\"judul\":\"Lama\",\"komponen\":[{\"namaIndikator\":\"K\",\"pertanyaan\":[{\"pertanyaan\":\"P\"}]}]}").andReturn());
        String tree = body(call(get("/v1/kuisioner/" + id)).andReturn());
        long komponenId = ((Number) JsonPath.read(tree, "$.komponen[0].id")).longValue();
        long pertanyaanId = ((Number) JsonPath.read(tree, "$.komponen[0].pertanyaan[0].id")).longValue();
        // The original createdAt is kept as the text the API returns, so it can be compared after
        // the updates.
        String createdAt = JsonPath.read(tree, "$.komponen[0].pertanyaan[0].createdAt");

        // A PUT with only judul keeps the komponen, which the read below still finds at index 0.
        call(put("/v1/kuisioner/" + id), "{\"judul\":\"Baru\"}").andExpect(status().isOk());
        // Child updates must name their parent by id again, just as the posts do.
        call(put("/v1/komponen/" + komponenId), "{\"namaIndikator\":\"K2\",\"kuisioner\":{\"id\":" + id + "}}").andExpect(status().isOk());
        call(put("/v1/pertanyaan/" + pertanyaanId), "{\"pertanyaan\":\"P2\",\"komponen\":{\"id\":" + komponenId + "}}").andExpect(status().isOk());
        call(get("/v1/kuisioner/" + id)).andExpect(jsonPath("$.judul").value("Baru"))
                .andExpect(jsonPath("$.komponen[0].namaIndikator").value("K2"))
                .andExpect(jsonPath("$.komponen[0].pertanyaan[0].pertanyaan").value("P2"))
                .andExpect(jsonPath("$.komponen[0].pertanyaan[0].createdAt").value(createdAt));

        // Rows are counted before the failing calls to show that updating an unknown id creates
        // nothing.
        int before = jdbc.queryForObject("SELECT COUNT(*) FROM kuisioner", Integer.class);
        // Updating an id that does not exist raises an exception that MockMvc rethrows wrapped in
        // NestedServletException instead of answering with a status.
        assertThrows(NestedServletException.class, () -> call(put("/v1/kuisioner/999999"), "{\"judul\":\"X\"}"));
        assertThrows(NestedServletException.class, () -> call(put("/v1/pilihan/999999"), "{\"bobot\":1}"));
        assertEquals(before, jdbc.queryForObject("SELECT COUNT(*) FROM kuisioner", Integer.class));

        // The pertanyaan is deleted first, then the kuisioner; afterwards no komponen row may
        // point at that kuisioner.
        call(delete("/v1/pertanyaan/" + pertanyaanId)).andExpect(status().isOk());
        call(delete("/v1/kuisioner/" + id)).andExpect(status().isOk());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM kuisioner_komponen WHERE kuisioner_id = ?", Integer.class, id));
    }
}
