package com.example.walking_punch.event;

/**
 * Carries a single message string, stored exactly as passed in.
 */
public class ExceptionEvent {
    String Message;

    public ExceptionEvent(String message) {
        Message = message;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
