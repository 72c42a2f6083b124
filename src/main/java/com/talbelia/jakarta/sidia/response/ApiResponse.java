/*
 * Result body made of a success flag and a message, fixed at construction.
 */
package com.talbelia.jakarta.sidia.response;

import org.springframework.http.HttpStatus;

public class ApiResponse {
    private Boolean success;
    private String message;

    public ApiResponse(Boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public ApiResponse(Boolean success, HttpStatus status) {
        // Uses the status's reason phrase as the message; HttpStatus.NOT_FOUND gives Not Found.
        this(success, status.getReasonPhrase());
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
