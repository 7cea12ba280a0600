package com.example.walking_punch.event;

/**
 * Posted by MyApplication when the network is lost or comes back.
 */
public class NetworkEvent {
    private boolean available;

    public NetworkEvent(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
