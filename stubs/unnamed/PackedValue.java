/*
 * Stand-in for the box of a Compose value class kept in one long (an offset, size or position
 * packed into 64 bits) when it is stored as an object. Equal when the packed bits are equal.
 */
package unnamed;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "PackedValue(packed=" + packed + ")";
    }
}
