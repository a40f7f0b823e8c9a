/*
 * Builds a SurfaceViewRenderer for a given Context. While the call session is not disposed, it
 * initializes the renderer on the session's shared EGL context and sets its scaling.
 */
package unnamed;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class RendererFactory implements ContentSlot {
    public final CallSession connection;
    public final boolean aspectFit;
    public final RendererHolder holder;

    public RendererFactory(CallSession callSession, RendererHolder holder, boolean aspectFit) {
        this.connection = callSession;
        this.holder = holder;
        this.aspectFit = aspectFit;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // getClass throws NullPointerException if the context is null, before any renderer is
        // made.
        context.getClass();
        SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(context);
        // When the session is disposed, the renderer is returned uninitialized, holder.initialized
        // is left untouched and activeOpCount does not grow.
        if (!this.connection.disposed) {
            this.holder.initialized = true;
            EglBase.Context eglBaseContext = this.connection.eglBase.getEglBaseContext();
            eglBaseContext.getClass();
            surfaceViewRenderer.init(eglBaseContext, null);
            this.connection.activeOpCount++;
            surfaceViewRenderer.setScalingType(this.aspectFit ? RendererCommon.ScalingType.SCALE_ASPECT_FIT : RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            surfaceViewRenderer.setEnableHardwareScaler(true);
        }
        return surfaceViewRenderer;
    }
}
