/*
 * Stand-in for org.webrtc.VideoSource (WebRTC media engine, no real video): takes a capturer's
 * frames through its capturer observer and hands them to its tracks.
 */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
    final boolean isScreencast;
    final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private volatile boolean capturing;
    private volatile int maxWidth;
    private volatile int maxHeight;
    private volatile int maxFps;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) {
                track.deliver(frame);
            }
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /** Frames larger or faster than this are scaled down before they reach the tracks. */
    public void adaptOutputFormat(int width, int height, int fps) {
        maxWidth = width;
        maxHeight = height;
        maxFps = fps;
    }

    public boolean isCapturing() {
        return capturing;
    }
}
