/*
 * Turns a MailRequest into one plain-text SimpleMailMessage by copying its recipient, subject and
 * text, then hands it to the injected JavaMailSender; nothing here catches or retries, so a send
 * failure reaches the caller.
 */
package com.talbelia.jakarta.sidia.service;

import com.talbelia.jakarta.sidia.response.MailRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
public class DefaultEmailService {
    @Autowired
    private JavaMailSender emailSender;

    /**
     * Sends a plain-text message through the SMTP server named by the spring.mail settings; a
     * failure comes back as MailException.
     */
    public void sendSimpleEmail(MailRequest mailRequest) {
        SimpleMailMessage message = new SimpleMailMessage();
        message.setTo(mailRequest.getTo());
        message.setSubject(mailRequest.getSubject());
        message.setText(mailRequest.getText());
        emailSender.send(message);
    }
}
