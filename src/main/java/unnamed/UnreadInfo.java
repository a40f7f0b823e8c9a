/*
 * A room's unread counters for the current user: unread messages, unread mentions, and the room
 * sequence up to which the user has read.
 */
package unnamed;

public class UnreadInfo {
    public final int count;
    public final int mentions;
    public final long lastReadSequence;

    public UnreadInfo(int count, int mentions, long lastReadSequence) {
        this.count = count;
        this.mentions = mentions;
        this.lastReadSequence = lastReadSequence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnreadInfo)) return false;
        UnreadInfo that = (UnreadInfo) other;
        return count == that.count && mentions == that.mentions && lastReadSequence == that.lastReadSequence;
    }

    @Override
    public int hashCode() {
        return (31 * count + mentions) * 31 + Long.hashCode(lastReadSequence);
    }

    @Override
    public String toString() {
        return "UnreadInfo(count=" + count + ", mentions=" + mentions + ", lastReadSequence=" + lastReadSequence + ")";
    }
}
