/*
 * Stand-in for the org.webrtc video view composable (a SurfaceViewRenderer in an AndroidView) under a
 * readable name; it is tx2.a under its short name, which this hands on to.
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class VideoRenderer {
    private VideoRenderer() {
    }

    public static void render(VideoTrack track, CallSession session, Object modifier, boolean mirror, boolean fit,
            Object composer, int changed, int defaults) {
        tx2.a(track, session, modifier, mirror, fit, composer, changed, defaults);
    }
}
