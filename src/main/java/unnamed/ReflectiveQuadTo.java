/*
 * Path segment that stores the end point of a reflective quadratic curve, compared and hashed by
 * both coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo other = (ReflectiveQuadTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        // y's hash plus 31 times x's hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return DataClassHelpers.closeWithFloat(sb, this.y, ')');
    }
}
