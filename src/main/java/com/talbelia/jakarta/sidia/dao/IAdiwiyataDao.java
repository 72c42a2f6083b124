/*
 * Declares persistence operations for Adiwiyata records: a search driven by a list of criteria,
 * and a save.
 */
package com.talbelia.jakarta.sidia.dao;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.Adiwiyata;
import com.talbelia.jakarta.sidia.util.SearchCriteria;

import java.util.List;

public interface IAdiwiyataDao 
{
    List<Adiwiyata> searchAdiwiyata(List<SearchCriteria> params);
    
    void save(Adiwiyata adiwiyata);
}
