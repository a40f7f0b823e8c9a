/*
 * Stand-in for Compose text's TextRange value class under a renamed name: a text range packed in
 * one long (start in the high 32 bits, end in the low 32, as JsonParser.packRange packs it), boxed
 * where it is passed as an object, and the static helpers the files call on the packed value.
 * The int constant stands for the value class's companion read, which carries no value (0).
 */
package unnamed;

public final class PackedIntegers {
    /** The empty range at 0 (TextRange.Zero). */
    public static final long EMPTY = 0L;
    public static final int SENTINEL = 0;

    public final long packedValue;

    public PackedIntegers(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntegers && ((PackedIntegers) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (packedValue >> 32) + ", " + (int) (packedValue & 0xFFFFFFFFL) + ")";
    }
}
