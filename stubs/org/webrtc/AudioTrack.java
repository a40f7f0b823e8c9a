/* Stand-in for org.webrtc.AudioTrack (WebRTC media engine, no real audio). */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private volatile double volume = 1.0;

    AudioTrack(String id, boolean remote) {
        super(id, AUDIO_TRACK_KIND, remote);
    }

    /** The playback volume of a remote track, 0 to 10. */
    public void setVolume(double volume) {
        if (volume < 0 || volume > 10) {
            throw new IllegalArgumentException("Volume must be between 0 and 10.");
        }
        this.volume = volume;
    }

    double volume() {
        return volume;
    }
}
