/* Stand-in for org.webrtc.RTCStatsCollectorCallback (WebRTC media engine). */
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
