/*
 * Wraps one long that holds two packed floats; equals, hashCode and toString all use only
 * packedValue.
 */
package unnamed;

public final class TransformOrigin {
    public static final int STABILITY;
    public static final long CENTER;
    public final long packedValue;

    static {
        STABILITY = 0;
        // Both packed components are 0.5.
        CENTER = Packing.packFloats(0.5F, 0.5F);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Prints the raw packed long, not the two floats inside it.
     */
    public static String asString(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            return this.packedValue == ((TransformOrigin) obj).packedValue;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return asString(this.packedValue);
    }
}
