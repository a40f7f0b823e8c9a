/* The screen share the call screen shows: id is the participant who shares, streamId the stream it arrives on. */
package unnamed;

public final class ActiveSessionInfo {
    public final String id;
    public final String streamId;
    public final String source;

    public ActiveSessionInfo(String id, String streamId, String source) {
        this.id = id;
        this.streamId = streamId;
        this.source = source;
    }
}
