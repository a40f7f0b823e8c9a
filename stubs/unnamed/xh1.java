/*
 * Stand-in for Compose UI's Offset value class (its boxed form) under an obfuscated name: a packs
 * x in the high 32 bits and y in the low 32 bits (float bits), as LayoutOffset packs them.
 */
package unnamed;

public final class xh1 {
    public final long a;

    public xh1(long packed) {
        this.a = packed;
    }

    public float x() {
        return LayoutOffset.x(a);
    }

    public float y() {
        return LayoutOffset.y(a);
    }

    /** The offset of (x, y), packed (LayoutOffset.pack). */
    public static long pack(float x, float y) {
        return LayoutOffset.pack(x, y);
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
