/*
 * Immutable pair of float coordinates whose third constructor value is dropped; equality and
 * hashing depend only on x and y, via Dimension.areEqual and MathUtils.hashFloat.
 */
package unnamed;

public final class FloatPair {
    public final float x;
    public final float y;

    // the third value is accepted but not stored
    public FloatPair(float x, float y, float z) {
        this.x = x;
        this.y = y;
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj != null && obj instanceof FloatPair) {
            final FloatPair other = (FloatPair)obj;
            if (Dimension.areEqual(this.x, other.x) && Dimension.areEqual(0.0f, 0.0f) && Dimension.areEqual(0.0f, 0.0f) && Dimension.areEqual(y, other.y) && Dimension.areEqual(0.0f, 0.0f)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Seeds with Float.hashCode(x) times 31, then folds in constant zeros and y with
        // multiplier 31.
        int hash = MathUtils.hashFloat(0.0f, MathUtils.hashFloat(0.0f, Float.hashCode(x) * 31, 31), 31);
        hash = MathUtils.hashFloat(y, hash, 31);
        return Float.hashCode(0.0f) + hash;
    }
}
