/*
 * Stand-in for Compose UI's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory as the
 * lowered code calls it: pack(maxWidth, maxHeight, defaults) with the defaults mask of the four
 * parameters (bit 0 minWidth, bit 1 maxWidth, bit 2 minHeight, bit 3 maxHeight); a defaulted minimum
 * is 0, a defaulted maximum is Infinity (Integer.MAX_VALUE).
 *
 * The packed long (this stand-in's own layout): four 16-bit fields, minWidth in the top bits, then
 * maxWidth, minHeight, maxHeight; 0xFFFF in a maximum field means Infinity. Sizes above 0xFFFE are
 * rejected.
 */
package unnamed;

public final class ConstraintsPacker {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int INFINITE_FIELD = 0xFFFF;
    private static final int MAX_FIELD = 0xFFFE;

    private ConstraintsPacker() {
    }

    /** Constraints with the given maxima, other parameters defaulted as the mask says. */
    public static long pack(int maxWidth, int maxHeight, int defaults) {
        int maxW = (defaults & 2) != 0 ? INFINITY : maxWidth;
        int maxH = (defaults & 8) != 0 ? INFINITY : maxHeight;
        return encode(0, maxW, 0, maxH);
    }

    /** The same factory under the name the text measurer calls it by. */
    public static long create(int maxWidth, int maxHeight, int defaults) {
        return pack(maxWidth, maxHeight, defaults);
    }

    private static long encode(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        return ((long) field(minWidth, false) << 48) | ((long) field(maxWidth, true) << 32)
            | ((long) field(minHeight, false) << 16) | field(maxHeight, true);
    }

    /** The maximum width of packed constraints; INFINITY when unbounded. */
    public static int maxWidth(long constraints) {
        int value = (int) ((constraints >>> 32) & 0xFFFF);
        return value == INFINITE_FIELD ? INFINITY : value;
    }

    /** The maximum height of packed constraints; INFINITY when unbounded. */
    public static int maxHeight(long constraints) {
        int value = (int) (constraints & 0xFFFF);
        return value == INFINITE_FIELD ? INFINITY : value;
    }

    private static int field(int value, boolean maximum) {
        if (maximum && value == INFINITY) {
            return INFINITE_FIELD;
        }
        if (value > MAX_FIELD) {
            throw new IllegalArgumentException("Can't represent a size of " + value + " in Constraints");
        }
        return value;
    }
}
