/* Stand-in for org.webrtc.RtpReceiver (WebRTC media engine): how a remote track arrives on a peer connection. */
package org.webrtc;

public class RtpReceiver {
    private final String id;
    private final MediaStreamTrack track;

    RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public void dispose() {
    }
}
