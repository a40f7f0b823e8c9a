/*
 * Stand-in for Compose UI's Constraints value class as the lowered code reads it (static helpers on
 * the packed long). The packing is ConstraintsPacker's: four 16-bit fields, minWidth in the top bits,
 * then maxWidth, minHeight, maxHeight; 0xFFFF in a maximum field means Infinity (Integer.MAX_VALUE).
 */
package unnamed;

public final class Constraints {
    private Constraints() {
    }

    /** Whether the maximum height is finite. */
    public static boolean hasBoundedHeight(long constraints) {
        return ConstraintsPacker.maxHeight(constraints) != ConstraintsPacker.INFINITY;
    }

    /** The maximum height in pixels, Integer.MAX_VALUE when unbounded. */
    public static int getMaxHeight(long constraints) {
        return ConstraintsPacker.maxHeight(constraints);
    }
}
