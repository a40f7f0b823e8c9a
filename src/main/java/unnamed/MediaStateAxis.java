/* Who shares a screen in a call now ("share.changed"): the user, the stream the share is sent on, its source and whether it carries audio. */
package unnamed;

public final class MediaStateAxis {
    public final String userId;
    public final String streamId;
    public final String source;
    public final boolean audio;

    public MediaStateAxis(String userId, String streamId, String source, boolean audio) {
        this.userId = userId;
        this.streamId = streamId;
        this.source = source;
        this.audio = audio;
    }

    @Override
    public String toString() {
        return "MediaStateAxis(userId=" + userId + ", streamId=" + streamId + ", source=" + source + ", audio=" + audio + ")";
    }
}
