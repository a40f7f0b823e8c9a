/* Stand-in for org.webrtc.RendererCommon (WebRTC media engine): how a renderer scales video, and the type of its events listener (no frames are drawn, so no events come). */
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    public interface RendererEvents {
    }
}
