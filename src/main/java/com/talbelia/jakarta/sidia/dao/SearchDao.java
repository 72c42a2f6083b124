/*
 * Builds dynamic queries over Sekolah and Adiwiyata from a list of key, operation and value
 * criteria, and saves new rows. Both search methods share one generic builder. It turns each
 * criterion into a predicate, and the query requires all of them. The class is transactional, so
 * each call runs in a transaction and persisted rows are written when it commits.
 */
package com.talbelia.jakarta.sidia.dao;

import com.talbelia.jakarta.sidia.domain.kuisioner.jawaban.Adiwiyata;
import com.talbelia.jakarta.sidia.domain.sekolah.Sekolah;
import com.talbelia.jakarta.sidia.util.SearchCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implements ISekolahDao and IAdiwiyataDao with the JPA Criteria API.
 */
@Repository
@Transactional
public class SearchDao implements ISekolahDao, IAdiwiyataDao
{
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public List<Sekolah> searchSekolah(List<SearchCriteria> params) {
        return search(Sekolah.class, params);
    }

    @Override
    public List<Adiwiyata> searchAdiwiyata(List<SearchCriteria> params) {
        return search(Adiwiyata.class, params);
    }

    @Override
    public void save(Sekolah school) {
        entityManager.persist(school);
    }

    @Override
    public void save(Adiwiyata adiwiyata) {
        entityManager.persist(adiwiyata);
    }

    /**
     * Rows matching every criterion: ":" finds text containing the value or another value equal to
     * it, ">" and "<" compare. Hibernate converts the text value to a numeric attribute's type.
     */
    private <T> List<T> search(Class<T> type, List<SearchCriteria> params) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<T> query = builder.createQuery(type);
        Root<T> root = query.from(type);

        List<Predicate> predicates = new ArrayList<>();
        for (SearchCriteria param : params) {
            // The key must name a mapped attribute of the entity; an unknown name makes root.get
            // throw IllegalArgumentException.
            Path<String> attribute = root.get(param.getKey());
            // The operation is compared exactly, so anything other than > or < falls through to
            // the contains or equal branch.
            if (param.getOperation().equals(">")) {
                predicates.add(builder.greaterThan(attribute, param.getValue()));
            } else if (param.getOperation().equals("<")) {
                predicates.add(builder.lessThan(attribute, param.getValue()));
            } else if (attribute.getJavaType() == String.class) {
                predicates.add(builder.like(attribute, "%" + param.getValue() + "%"));
            } else {
                predicates.add(builder.equal(attribute, param.getValue()));
            }
        }
        // An empty criteria list adds no restriction, so the query returns every row.
        query.where(predicates.toArray(new Predicate[0]));
        return entityManager.createQuery(query).getResultList();
    }
}
