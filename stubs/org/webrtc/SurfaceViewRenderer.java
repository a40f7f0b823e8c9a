/*
 * Stand-in for org.webrtc.SurfaceViewRenderer (WebRTC media engine): the view that shows a video
 * track. Nothing is drawn; it counts the frames it is given and remembers the size of the last
 * one, and reports the first frame and size changes to its events, as a real renderer does.
 */
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private volatile boolean initialized;
    private volatile RendererCommon.RendererEvents events;
    private volatile RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private volatile boolean mirror;
    private volatile boolean hardwareScaler;
    private volatile long framesRendered;
    private volatile int frameWidth;
    private volatile int frameHeight;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        if (initialized) {
            throw new IllegalStateException("Already initialized");
        }
        this.events = rendererEvents;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        initialized = false;
        events = null;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirrored() {
        return mirror;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }

    public void clearImage() {
        frameWidth = 0;
        frameHeight = 0;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        RendererCommon.RendererEvents listener = events;
        boolean first = framesRendered == 0;
        framesRendered++;
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        boolean resized = width != frameWidth || height != frameHeight;
        frameWidth = width;
        frameHeight = height;
        if (listener != null) {
            if (first) {
                listener.onFirstFrameRendered();
            }
            if (resized) {
                listener.onFrameResolutionChanged(frame.getRotatedWidth(), frame.getRotatedHeight(), frame.getRotation());
            }
        }
    }
}
