/*
 * Sends an email described by a MailRequest through DefaultEmailService and reports the outcome as
 * an ApiResponse.
 */
package com.talbelia.jakarta.sidia.controller;

import com.talbelia.jakarta.sidia.response.ApiResponse;
import com.talbelia.jakarta.sidia.response.MailRequest;
import com.talbelia.jakarta.sidia.service.DefaultEmailService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.mail.MailException;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
@RequestMapping("/v1")
@Api(value = "Email", description = "REST API for sending email", tags = {"Email"})
public class EmailController {
    private static final Logger LOG = LoggerFactory.getLogger(EmailController.class);

    @Autowired
    DefaultEmailService emailService;

    @PostMapping("/email")
    @ApiOperation(value="Send email", tags="Email")
    ResponseEntity<String> sendEmail(@RequestBody MailRequest mailRequest) {

        // Only MailException is caught here; any other exception from the service propagates out
        // of this handler.
        try {
            emailService.sendSimpleEmail(mailRequest);
        } catch (MailException mailException) {
            LOG.error("Error while sending out email..{}", mailException.getStackTrace());
            LOG.error("Error while sending out email..{}", mailException.fillInStackTrace());

            // On a mail failure the client gets status 500 with an ApiResponse carrying false and
            // the status, not a text message.
            return new ResponseEntity(new ApiResponse(Boolean.FALSE,
                    HttpStatus.INTERNAL_SERVER_ERROR), HttpStatus.INTERNAL_SERVER_ERROR
            );
        }

        // Reaching this line means sendSimpleEmail returned without a MailException, so success is
        // reported with status 200.
        return new ResponseEntity(new ApiResponse(true, "Email is sent"),
                HttpStatus.OK);
    }
}
