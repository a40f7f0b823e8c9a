/*
 * Immutable path segment holding four float coordinates, compared field by field with
 * Float.compare and printed in a QuadTo(...) form.
 */
package unnamed;

public final class QuadToSegment extends ho1 {

    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public QuadToSegment(float controlX1, float controlY1, float controlX2, float controlY2) {
        super(1);
        this.x1 = controlX1;
        this.y1 = controlY1;
        this.x2 = controlX2;
        this.y2 = controlY2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, quadToSegment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, quadToSegment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, quadToSegment.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, quadToSegment.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, then y1, then x2 through MathUtils.hashFloat with the multiplier 31, and adds
        // the hash of y2 last.
        return Float.hashCode(this.y2) + MathUtils.hashFloat(this.x2, MathUtils.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=");
        append.append(this.x2);
        append.append(", y2=");
        // The y2 value and the closing ')' go through MathUtils.appendFloatChar to finish the
        // string.
        return MathUtils.appendFloatChar(append, this.y2, ')');
    }
}
