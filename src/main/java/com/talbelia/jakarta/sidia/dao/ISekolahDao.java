/*
 * Declares persistence operations for Sekolah records: a search driven by a list of criteria, and
 * a save.
 */
package com.talbelia.jakarta.sidia.dao;

import com.talbelia.jakarta.sidia.domain.sekolah.Sekolah;
import com.talbelia.jakarta.sidia.util.SearchCriteria;

import java.util.List;

public interface ISekolahDao 
{
    List<Sekolah> searchSekolah(List<SearchCriteria> params);
    
    void save(Sekolah school);
}
