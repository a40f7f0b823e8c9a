/* Stand-in for org.webrtc.DataChannel (WebRTC media engine): named only by the observer; no data channels are opened. */
package org.webrtc;

public class DataChannel {
    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public State state() {
        return State.CLOSED;
    }

    public void close() {
    }

    public void dispose() {
    }
}
