/*
 * Stand-in for one command of Compose's vector path (a PathNode, ho1): an elliptical arc to the point (dx, dy) from the current one (SVG a).
 * Compared by value.
 */
package unnamed;

/**
 * Holds the seven values of one relative elliptical-arc path command, and compares, hashes and
 * prints them field by field; Float.compare makes NaN equal NaN but 0.0 differ from -0.0.
 */
public final class ArcRel extends ho1 {
    public final float radiusX;
    public final float radiusY;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float dx;
    public final float dy;

    public ArcRel(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super(3);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcRel)) {
            return false;
        }
        ArcRel that = (ArcRel) other;
        return Float.compare(radiusX, that.radiusX) == 0 && Float.compare(radiusY, that.radiusY) == 0 && Float.compare(rotation, that.rotation) == 0 && largeArc == that.largeArc && sweep == that.sweep && Float.compare(dx, that.dx) == 0 && Float.compare(dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        return (((((Float.hashCode(radiusX) * 31 + Float.hashCode(radiusY)) * 31 + Float.hashCode(rotation)) * 31 + Boolean.hashCode(largeArc)) * 31 + Boolean.hashCode(sweep)) * 31 + Float.hashCode(dx)) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "ArcRel(radiusX=" + radiusX + ", radiusY=" + radiusY + ", rotation=" + rotation + ", largeArc=" + largeArc + ", sweep=" + sweep + ", dx=" + dx + ", dy=" + dy + ")";
    }
}
