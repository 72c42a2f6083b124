package com.talbelia.jakarta.sidia.dao;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.Adiwiyata;
import com.talbelia.jakarta.sidia.util.SearchCriteria;

import java.util.List;

/**
 * Uses IAdiwiyataDao as it stands; its implementation is not part of this code.
 */
public interface IAdiwiyataDao 
{
    /**
     * Looks up Adiwiyata records by the given list of search criteria.
     */
    List<Adiwiyata> searchAdiwiyata(List<SearchCriteria> params);
    
    void save(Adiwiyata adiwiyata);
}
