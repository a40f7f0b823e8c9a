/*
 * Stand-in for Compose's Size helpers on packed sizes (width in the high 32 bits, height in the low
 * 32 bits, both float bits): the centre of a size, as a packed offset.
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** Size.center: (width / 2, height / 2); (100, 50) gives (50, 25). */
    public static long centerOf(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return DpPacking.pack(x, y);
    }
}
