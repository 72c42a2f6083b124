/*
 * Plain holder for a mail's recipient, subject and body text, filled through setters. Nothing here
 * checks or formats the values.
 */
package com.talbelia.jakarta.sidia.response;

public class MailRequest {
    private String to;
    private String subject;
    private String text;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
