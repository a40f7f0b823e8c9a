/*
 * A call under way; id is its key.
 */
package unnamed;

public final class ActiveCall extends OngoingCall {
    public final String id;

    public ActiveCall(String serverId, String roomId, String key) {
        super(serverId, roomId, key);
        this.id = key;
    }
}
