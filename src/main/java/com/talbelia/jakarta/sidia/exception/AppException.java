/*
 * Unchecked failure that Spring MVC answers with status 500, keeping the message, when it escapes
 * a controller.
 */
package com.talbelia.jakarta.sidia.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
