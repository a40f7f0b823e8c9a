/* A screen shared in the call: who shares it, the stream it comes on, its source and whether it carries audio. */
package unnamed;

public final class ShareState {
    public final String sharerId;
    public final String streamId;
    public final String source;
    public final boolean audio;

    public ShareState(String sharerId, String streamId, String source, boolean audio) {
        this.sharerId = sharerId;
        this.streamId = streamId;
        this.source = source;
        this.audio = audio;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShareState)) {
            return false;
        }
        ShareState that = (ShareState) other;
        return java.util.Objects.equals(sharerId, that.sharerId) && java.util.Objects.equals(streamId, that.streamId)
                && java.util.Objects.equals(source, that.source) && audio == that.audio;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sharerId, streamId, source, audio);
    }
}
