/*
 * Stand-in for androidx.collection's shared empty slot array of a long set (LongSet starts with it
 * before its first allocation).
 */
package unnamed;

public final class SetSlots {
    private SetSlots() {
    }

    /** The slots of a set with no capacity. */
    public static final long[] EMPTY_SLOTS = new long[0];
}
