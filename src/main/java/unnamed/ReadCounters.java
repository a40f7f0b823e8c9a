/*
 * The same unread counters as UnreadInfo, built with the read position first, as RoomInfo and
 * the AppUtils2 room parser do.
 */
package unnamed;

public final class ReadCounters extends UnreadInfo {
    public ReadCounters(long lastReadSequence, int count, int mentions) {
        super(count, mentions, lastReadSequence);
    }
}
