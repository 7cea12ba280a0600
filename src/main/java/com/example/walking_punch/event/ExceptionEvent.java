/*
 * Wraps one message string in an event object. A setter lets that message be replaced after the
 * event is created.
 */
package com.example.walking_punch.event;

public class ExceptionEvent {
    String message;

    public ExceptionEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
