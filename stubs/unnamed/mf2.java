/* Stand-in for Compose's Size value class (boxed) under an obfuscated name: width in the high 32 bits, height in the low 32, as float bits. */
package unnamed;

public final class mf2 {
    public final long a;

    public mf2(long packed) {
        this.a = packed;
    }

    public float width() {
        return Float.intBitsToFloat((int) (a >> 32));
    }

    public float height() {
        return Float.intBitsToFloat((int) a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mf2 && ((mf2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Size(" + width() + ", " + height() + ")";
    }
}
