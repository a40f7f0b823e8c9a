/* Stand-in for org.webrtc.VideoSink (WebRTC media engine): what shows a video track (no frames are delivered). */
package org.webrtc;

public interface VideoSink {
}
