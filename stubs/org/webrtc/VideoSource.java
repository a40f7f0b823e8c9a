/*
 * Stand-in for org.webrtc.VideoSource (WebRTC media engine, no real video): gives a capturer its
 * capturer observer, which hears the capturer start and stop. No frames are made, so none reach
 * its tracks.
 */
package org.webrtc;

public class VideoSource extends MediaSource {
    final boolean isScreencast;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
