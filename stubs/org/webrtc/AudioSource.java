/* Stand-in for org.webrtc.AudioSource (WebRTC media engine): the microphone as a source; no real audio. */
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
