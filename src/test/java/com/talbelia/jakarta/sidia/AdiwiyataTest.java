/*
 * Walks one filled questionnaire through the API. It creates a school, posts the whole nested tree
 * in one body, and reads it back to collect each level's id. It then checks child-to-parent links,
 * the list pages, updates, an added attachment and the cascade on delete. Every request goes
 * through ApiTest.call, so it carries the lazily signed-in user's token.
 */
package com.talbelia.jakarta.sidia;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;

/**
 * A school's filled questionnaire: adiwiyata and its kuisioner, komponen, pertanyaan, pilihan,
 * jawaban and lampiran.
 */
class AdiwiyataTest extends ApiTest {

    /**
     * JsonPath yields Integer or Long depending on the number's size, so the value is read as
     * Number before widening to long.
     */
    private static long id(String json, String path) {
        return ((Number) JsonPath.read(json, path)).longValue();
    }

    @Test
    void filledQuestionnaireIsTiedToItsSchool() throws Exception {
        long sekolahId = createdId(call(post("/v1/sekolah"), "{\"npsn\":\"20200001\",\"namaSekolah\":\"SMA Negeri 9\"}").andReturn());
        // The body nests kuisioner, komponen, pertanyaan and pilihan arrays, puts a jawaban object
        // under the pilihan and an attachment list under the pertanyaan, and refers to the school
        // only by id.
        long id = createdId(call(post("/v1/adiwiyata"), "{\"periode\":\"2026\",\"nilaiAkhir\":75,\"status\":\"aktif\",\"sekolah\":{\"id\":" + sekolahId
                + "},\"kuisioner\":[{\"judul\":\"Adiwiyata\",\"komponen\":[{\"namaIndikator\":\"Kebijakan\",\"pertanyaan\":[{\"pertanyaan\":\"Ada visi?\","
                + "\"pilihan\":[{\"pertanyaanPilihan\":\"Ya\",\"bobot\":10,\"jawaban\":{\"isCheck\":1,\"essay\":\"sudah\"}}],"
                + "\"pertanyaanPilihanLampiran\":[{\"attTitle\":\"SK\",\"attFile\":\"sk.pdf\"}]}]}]}]}")
                .andExpect(jsonPath("$.success").value(true)).andReturn());

        // The detail view flattens the school into sekolahId, sekolahNpsn and sekolahName, and it
        // gives each kuisioner its adiwiyataId.
        String tree = body(call(get("/v1/adiwiyata/" + id)).andExpect(jsonPath("$.sekolahId").value(sekolahId))
                .andExpect(jsonPath("$.sekolahNpsn").value("20200001")).andExpect(jsonPath("$.sekolahName").value("SMA Negeri 9"))
                .andExpect(jsonPath("$.kuisioner[0].adiwiyataId").value(id))
                .andExpect(jsonPath("$.kuisioner[0].komponen[0].pertanyaan[0].pilihan[0].jawaban.essay").value("sudah"))
                .andExpect(jsonPath("$.kuisioner[0].komponen[0].pertanyaan[0].pertanyaanPilihanLampiran[0].attFile").value("sk.pdf"))
                .andReturn());
        String pertanyaan = "$.kuisioner[0].komponen[0].pertanyaan[0]";
        long kuisionerId = id(tree, "$.kuisioner[0].id");
        long komponenId = id(tree, "$.kuisioner[0].komponen[0].id");
        long pertanyaanId = id(tree, pertanyaan + ".id");
        long pilihanId = id(tree, pertanyaan + ".pilihan[0].id");
        long jawabanId = id(tree, pertanyaan + ".pilihan[0].jawaban.id");

        // Each child route must report the id of the parent it was created under.
        call(get("/v1/adiwiyata/kuisioner/" + kuisionerId)).andExpect(jsonPath("$.komponen[0].id").value(komponenId));
        call(get("/v1/adiwiyata/komponen/" + komponenId)).andExpect(jsonPath("$.kuisionerId").value(kuisionerId));
        call(get("/v1/adiwiyata/pertanyaan/" + pertanyaanId)).andExpect(jsonPath("$.komponenId").value(komponenId));
        call(get("/v1/adiwiyata/pilihan/" + pilihanId)).andExpect(jsonPath("$.pertanyaanId").value(pertanyaanId));
        // List routes answer a page object, so totalElements must be a number even when other
        // tests have added rows.
        for (String path : new String[] { "/v1/adiwiyata", "/v1/adiwiyata/kuisioner", "/v1/adiwiyata/komponen", "/v1/adiwiyata/pertanyaan", "/v1/adiwiyata/pilihan" }) {
            call(get(path)).andExpect(status().isOk()).andExpect(jsonPath("$.totalElements").isNumber());
        }

        // The update body names its pilihan by id so that the answer stays attached to it.
        call(put("/v1/adiwiyata/jawaban/" + jawabanId), "{\"isCheck\":0,\"essay\":\"belum\",\"pertanyaanPilihanJawaban\":{\"id\":" + pilihanId + "}}")
                .andExpect(status().isOk());
        // The pertanyaan update likewise carries its komponen id; the read that follows expects
        // both the new nilai and the changed essay.
        call(put("/v1/adiwiyata/pertanyaan/" + pertanyaanId), "{\"pertanyaan\":\"Ada visi misi?\",\"nilai\":4,\"komponen\":{\"id\":" + komponenId + "}}")
                .andExpect(status().isOk());
        call(get("/v1/adiwiyata/pertanyaan/" + pertanyaanId)).andExpect(jsonPath("$.nilai").value(4))
                .andExpect(jsonPath("$.pilihan[0].jawaban.essay").value("belum"));

        call(post("/v1/adiwiyata/lampiran"), "{\"attTitle\":\"Foto\",\"attFile\":\"foto.jpg\",\"pertanyaanLampiran\":{\"id\":" + pertanyaanId + "}}")
                .andExpect(status().isCreated());
        // Attachments for a pertanyaan come back as a plain array holding the one from the nested
        // post and this one, with the new one second.
        call(get("/v1/adiwiyata/lampiran/" + pertanyaanId)).andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[1].attFile").value("foto.jpg"));
        // A size of 1000 keeps the new attachment on the first page of the shared table.
        call(get("/v1/adiwiyata/lampiran").param("size", "1000")).andExpect(jsonPath("$.content[?(@.attFile == 'foto.jpg')]").exists());

        // Deleting the adiwiyata must also remove every attachment of its pertanyaan, so the list
        // becomes empty.
        call(delete("/v1/adiwiyata/" + id)).andExpect(status().isOk());
        call(get("/v1/adiwiyata/lampiran/" + pertanyaanId)).andExpect(jsonPath("$.length()").value(0));
    }
}
