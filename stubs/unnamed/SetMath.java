/*
 * Stand-in for the sizing helpers of androidx.collection's open-addressing sets and maps (the
 * ScatterMap/ScatterSet family) under the name LongSet calls: the shared empty control-byte group,
 * the capacity a wanted element count needs, capacity normalisation and the growth limit (7/8 load).
 */
package unnamed;

public final class SetMath {
    private SetMath() {
    }

    /**
     * The control bytes of a set with no slots: byte 0 is the end sentinel (0xFF), every other
     * byte reads as empty (0x80). Two words, so a probe that reads a word and its successor never
     * runs off the array. Writing the sentinel again over byte 0 leaves it unchanged.
     */
    public static final long[] EMPTY_CONTROL_BYTES = {0x80808080808080FFL, 0x8080808080808080L};

    /**
     * The slot count needed to hold count elements without growing: the smallest capacity whose
     * growth limit reaches count (0 for 0).
     */
    public static int bucketCapacity(int count) {
        if (count <= 0) {
            return 0;
        }
        if (count <= 6) {
            return 7;
        }
        // count <= capacity - capacity / 8, i.e. capacity >= count * 8 / 7 rounded up.
        long capacity = ((long) count * 8 + 6) / 7;
        return (int) Math.min(capacity, Integer.MAX_VALUE);
    }

    /**
     * The capacity rounded up to one less than a power of two (all low bits set), so that it can
     * serve as the bucket mask: 7 stays 7, 8 becomes 15, 100 becomes 127.
     */
    public static int highestOneBit(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    /** How many elements a table of capacity slots holds before it must grow: 7/8 of it (6 of 7). */
    public static int getGrowthLimit(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }
}
