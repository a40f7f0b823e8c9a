/* Stand-in for Compose's Size value class boxed: width in the high 32 bits and height in the low 32, as float bits. */
package unnamed;

public final class PackedFloats {
    public final long packed;

    public PackedFloats(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloats && ((PackedFloats) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
