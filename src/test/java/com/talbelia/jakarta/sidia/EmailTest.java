/*
 * Checks the email route with a local SMTP server listening on the configured spring.mail.port and
 * with nothing listening there. The first test starts GreenMail on that port and stops it in
 * finally, so the second test finds no server whichever runs first.
 */
package com.talbelia.jakarta.sidia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;

class EmailTest extends ApiTest {
    private static final String MAIL = "{\"to\":\"kepala@sekolah.id\",\"subject\":\"Penilaian\",\"text\":\"Hasil sudah keluar.\"}";

    @Value("${spring.mail.port}")
    private int port;

    @Test
    void sendsThroughTheSmtpServer() throws Exception {
        GreenMail greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        try {
            call(post("/v1/email"), MAIL).andExpect(status().isOk())
                    .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.message").value("Email is sent"));
            MimeMessage[] received = greenMail.getReceivedMessages();
            assertEquals(1, received.length);
            assertEquals("kepala@sekolah.id", received[0].getAllRecipients()[0].toString());
            assertEquals("Penilaian", received[0].getSubject());
            // The body is trimmed because the received text may carry trailing line breaks.
            assertEquals("Hasil sudah keluar.", GreenMailUtil.getBody(received[0]).trim());
        } finally {
            greenMail.stop();
        }
    }

    @Test
    void answersUnsuccessfulWhenNoServerListens() throws Exception {
        // With no listener the send fails, and the route answers 500 with success false.
        call(post("/v1/email"), MAIL).andExpect(status().isInternalServerError()).andExpect(jsonPath("$.success").value(false));
    }
}
