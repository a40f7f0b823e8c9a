/*
 * Stand-in for Compose UI's Offset value class (its boxed form) under an obfuscated name: a packs
 * x in the high 32 bits and y in the low 32 bits (float bits).
 */
package unnamed;

public final class xh1 {
    public final long a;

    public xh1(long packed) {
        this.a = packed;
    }

    public float x() {
        return Float.intBitsToFloat((int) (a >>> 32));
    }

    public float y() {
        return Float.intBitsToFloat((int) a);
    }

    /** The offset of (x, y), packed. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xh1 && ((xh1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + x() + ", " + y() + ")";
    }
}
