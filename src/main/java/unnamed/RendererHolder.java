/*
 * What one video tile keeps about its renderer: whether the renderer was initialised for the call
 * session (and so counts as one of the session's renderers until it is released), and the track it
 * shows now.
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class RendererHolder {
    public boolean initialized;
    public VideoTrack track;
}
