/*
 * Unchecked lookup failure that Spring MVC answers with status 404.
 */
package com.talbelia.jakarta.sidia.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class ResourceNotFoundException extends RuntimeException {
    public ResourceNotFoundException(String resourceName, String fieldName, Object fieldValue) {
        // For example, ("User", "id", 7) gives: User not found with id : '7'.
        super(String.format("%s not found with %s : '%s'", resourceName, fieldName, fieldValue));
    }
}
