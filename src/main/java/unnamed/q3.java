/*
 * The restart block of CallScreens.ScreenShareView: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class q3 implements pn0 {
    public final CallSession session;
    public final VideoTrack track;
    public final String title;
    public final wb1 modifier;
    public final int changed;

    public q3(CallSession session, VideoTrack track, String title, wb1 modifier, int changed) {
        this.session = session;
        this.track = track;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.ScreenShareView(session, track, title, modifier, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
