/*
 * Holds the six float offsets of a relative curve path segment and gives it value semantics:
 * equals, hashCode and toString all cover the same six fields.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {

    public final float dx1;

    public final float dx2;

    public final float dx3;

    public final float dy1;

    public final float dy2;

    public final float dy3;

    /**
     * The arguments arrive interleaved as dx1, dy1, dx2, dy2, dx3, dy3, which is not the order the
     * fields are declared in.
     */
    public RelativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
        this.dx3 = f5;
        this.dy3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with a hash built from the floats.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same interleaved order with multiplier 31, and dy3's hash is
        // added last with no further multiply.
        int iHashCode = Float.hashCode(this.dx1) * 31;
        int iHashFloat = MathUtils.hashFloat(this.dy1, iHashCode, 31);
        int iHashFloat2 = MathUtils.hashFloat(this.dx2, iHashFloat, 31);
        int iHashFloat3 = MathUtils.hashFloat(this.dy2, iHashFloat2, 31);
        int iHashFloat4 = MathUtils.hashFloat(this.dx3, iHashFloat3, 31);
        return Float.hashCode(this.dy3) + iHashFloat4;
    }

    @Override
    public final String toString() {
        // For offsets 1 to 6 the text starts "RelativeCurveTo(dx1=1.0, dy1=2.0", and
        // MathUtils.appendFloatChar finishes it from dy3.
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        return MathUtils.appendFloatChar(sb, this.dy3, ')');
    }
}
