/*
 * Stand-in for one command of Compose's vector path (a PathNode, ho1): a quadratic curve whose control point mirrors the previous one, to (dx, dy) from the current point (SVG t).
 * Compared by value.
 */
package unnamed;

public final class SmoothQuadRel extends ho1 {
    public final float dx;
    public final float dy;

    public SmoothQuadRel(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmoothQuadRel)) {
            return false;
        }
        SmoothQuadRel that = (SmoothQuadRel) other;
        return Float.compare(dx, that.dx) == 0 && Float.compare(dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "SmoothQuadRel(dx=" + dx + ", dy=" + dy + ")";
    }
}
