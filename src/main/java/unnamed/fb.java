/*
 * The call controls' camera button, composed with the slot's modifier: "Stop video" while the
 * user's camera sends (a local video track exists and the camera is on), "Start video" otherwise;
 * a click switches the camera of the session.
 */
package unnamed;

import app.norlatix.relaii.R;

public final class fb implements qn0 {
    public final CallSession session;
    public final boolean hasLocalVideo;

    public fb(CallSession session, boolean hasLocalVideo) {
        this.session = session;
        this.hasLocalVideo = hasLocalVideo;
    }

    @Override
    public Object c(Object modifier, Object composer, Object changed) {
        f10 c = (f10) composer;
        boolean on = hasLocalVideo && (Boolean) session.cameraOn.getValue();
        Object onClick = c.Q();
        if (c.h(session) || onClick == y00.a) {
            CallSession call = session;
            onClick = (an0) () -> {
                call.toggleCamera();
                return kotlin.Unit.INSTANCE;
            };
            c.o0(onClick);
        }
        CallScreens.ActionButtonLabel(on ? R.drawable.ic_call_video : R.drawable.ic_call_video_off,
                on ? "Stop video" : "Start video", (wb1) modifier, null, cx.c, cx.b(on ? 0.12F : 0.28F, cx.c), false,
                (an0) onClick, c, 0, 8);
        return kotlin.Unit.INSTANCE;
    }
}
