/*
 * The video a call tile's renderer shows: the track it is a sink of (null once removed), and whether
 * the tile made the renderer (then it releases it, ending one of the call session's operations).
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class SinkHolder {
    public VideoTrack track;
    public boolean ownsRenderer;
}
