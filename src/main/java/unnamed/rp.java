/*
 * The shared screen of CallScreens.ScreenShareView, composed in its frame: the sharer's video
 * shown whole, zoomed by scale and moved by offset, with the title ("Alice's screen") over its top
 * corner.
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class rp implements qn0 {
    public final String title;
    public final cn1 scale;
    public final ae1 offset;
    public final VideoTrack track;
    public final CallSession session;

    public rp(String title, cn1 scale, ae1 offset, VideoTrack track, CallSession session) {
        this.title = title;
        this.scale = scale;
        this.offset = offset;
        this.track = track;
        this.session = session;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        f10 c = (f10) composer;
        wb1 zoomed = UiKit.then(of2.c, new UiKit.Element("graphicsLayer", scale.h(), offset.getValue()));
        tx2.a(track, session, zoomed, false, true, c, 0, 0);
        CallScreens.TileLabel(title, cx.c, cx.b(0.45F, cx.b), c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
