/*
 * Stand-in for org.webrtc.SurfaceViewRenderer (WebRTC media engine): the view that shows a video
 * track. Nothing is drawn and no frames reach it; it only knows whether it is initialized.
 */
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private volatile boolean initialized;
    private volatile boolean hardwareScaler;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        if (initialized) {
            throw new IllegalStateException("Already initialized");
        }
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        initialized = false;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }
}
