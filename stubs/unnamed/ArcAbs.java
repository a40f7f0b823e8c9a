/*
 * Stand-in for one command of Compose's vector path (a PathNode, ho1): an elliptical arc to the absolute point (x, y) (SVG A).
 * Compared by value.
 */
package unnamed;

public final class ArcAbs extends ho1 {
    public final float radiusX;
    public final float radiusY;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float x;
    public final float y;

    public ArcAbs(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        super(3);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcAbs)) {
            return false;
        }
        ArcAbs that = (ArcAbs) other;
        return Float.compare(radiusX, that.radiusX) == 0 && Float.compare(radiusY, that.radiusY) == 0 && Float.compare(rotation, that.rotation) == 0 && largeArc == that.largeArc && sweep == that.sweep && Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        return (((((Float.hashCode(radiusX) * 31 + Float.hashCode(radiusY)) * 31 + Float.hashCode(rotation)) * 31 + Boolean.hashCode(largeArc)) * 31 + Boolean.hashCode(sweep)) * 31 + Float.hashCode(x)) * 31 + Float.hashCode(y);
    }

    /**
     * The stub's text names its own fields, while Compose's PathNode.ArcTo prints
     * horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc,
     * arcStartX and arcStartY.
     */
    @Override
    public String toString() {
        return "ArcAbs(radiusX=" + radiusX + ", radiusY=" + radiusY + ", rotation=" + rotation + ", largeArc=" + largeArc + ", sweep=" + sweep + ", x=" + x + ", y=" + y + ")";
    }
}
