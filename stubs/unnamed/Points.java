/*
 * Stand-in for Compose's Offset arithmetic on packed offsets: x in the high 32 bits and y in the low
 * 32, both as float bits.
 */
package unnamed;

public final class Points {
    private Points() {
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** The offset divided by count. */
    public static long div(int count, long offset) {
        return pack(x(offset) / count, y(offset) / count);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** The distance of the offset from the origin. */
    public static float length(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }
}
