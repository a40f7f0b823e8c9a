/* Stand-in for org.webrtc.VideoSink (WebRTC media engine): where a video track's frames go. */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
