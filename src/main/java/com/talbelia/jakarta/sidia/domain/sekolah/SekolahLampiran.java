/*
 * JPA entity for the sekolah_lampiran table. It holds description, file and status strings, with a
 * generated id. It extends DateAudit and maps whatever fields that class declares into the same
 * rows. It declares no relations to other entities, so each row stands on its own.
 */
package com.talbelia.jakarta.sidia.domain.sekolah;

import com.talbelia.jakarta.sidia.audit.DateAudit;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "sekolah_lampiran")
public class SekolahLampiran extends DateAudit {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String keteranganLampiran;

    private String fileLampiran;

    /**
     * Free-form string: this class neither limits nor checks its values.
     */
    private String statusLampiran;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeteranganLampiran() {
        return keteranganLampiran;
    }

    public void setKeteranganLampiran(String keteranganLampiran) {
        this.keteranganLampiran = keteranganLampiran;
    }

    public String getFileLampiran() {
        return fileLampiran;
    }

    public void setFileLampiran(String fileLampiran) {
        this.fileLampiran = fileLampiran;
    }

    public String getStatusLampiran() {
        return statusLampiran;
    }

    public void setStatusLampiran(String statusLampiran) {
        this.statusLampiran = statusLampiran;
    }
}
