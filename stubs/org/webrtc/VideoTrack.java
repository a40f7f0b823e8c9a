/*
 * Stand-in for org.webrtc.VideoTrack (WebRTC media engine, no real video): no frames flow, so it
 * keeps no sinks and removing one (a renderer that stops showing it) has nothing to do.
 */
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void removeSink(VideoSink sink) {
    }
}
