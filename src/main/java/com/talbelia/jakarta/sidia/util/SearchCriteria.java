/*
 * Holds one filter term as three strings fixed by the constructor and read through getters;
 * nothing here checks the operation or converts the value.
 */
package com.talbelia.jakarta.sidia.util;

/**
 * One search term: an entity attribute, an operation (":", "<" or ">") and the value as text.
 */
public class SearchCriteria {
    private String key;
    private String operation;
    private String value;

    public SearchCriteria(String key, String operation, String value) {
        this.key = key;
        this.operation = operation;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getOperation() {
        return operation;
    }

    public String getValue() {
        return value;
    }
}
