/* Stand-in for org.webrtc.CapturerObserver (WebRTC media engine): what a capturer reports to. */
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
