/*
 * Stand-in for the box of Compose's IntOffset value class when it travels as an object: x in the
 * high 32 bits of packedValue, y in the low 32 bits.
 */
package unnamed;

public final class PackedPosition {
    public final long packedValue;

    public PackedPosition(long packedValue) {
        this.packedValue = packedValue;
    }

}
