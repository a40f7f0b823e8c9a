/*
 * Stand-in for Compose's Offset value class: a 2D position or delta packed in one long (x's float
 * bits in the high 32 bits, y's in the low 32), boxed where it is passed as an object, plus the
 * static helpers the files call on the packed value (toString, equality, copy, scaling).
 */
package unnamed;

import java.util.Locale;

public final class LayoutOffset {
    /** Both coordinates NaN: an offset that is not given. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;

    public LayoutOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return DpPacking.pack(x, y);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** "Offset(1.0, 2.5)", or "Offset.Unspecified" when neither coordinate is given. */
    public static String format(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(offset)) + ", " + oneDecimal(y(offset)) + ")";
    }

    /** The same text as format, under the name PointerInputEventData calls. */
    public static String formatOffset(long offset) {
        return format(offset);
    }

    /** Two packed offsets are equal when their bits are. */
    public static boolean sameOffset(long first, long second) {
        return first == second;
    }

    /**
     * A copy of offset with one coordinate replaced by value: mask 1 keeps x and sets y, mask 2
     * keeps y and sets x (the bits name the coordinates that keep their value).
     */
    public static long fromOffset(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? x(offset) : value;
        float y = (mask & 2) != 0 ? y(offset) : value;
        return pack(x, y);
    }

    /** offset with both coordinates multiplied by factor. */
    public static long combine(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    private static String oneDecimal(float value) {
        return Float.isNaN(value) || Float.isInfinite(value) ? String.valueOf(value) : String.format(Locale.ROOT, "%.1f", value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutOffset && ((LayoutOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
