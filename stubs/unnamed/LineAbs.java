/*
 * Stand-in for one command of Compose's vector path (a PathNode, ho1): a line to the absolute point (x, y) (SVG L).
 * Compared by value.
 */
package unnamed;

public final class LineAbs extends ho1 {
    public final float x;
    public final float y;

    public LineAbs(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineAbs)) {
            return false;
        }
        LineAbs that = (LineAbs) other;
        return Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "LineAbs(x=" + x + ", y=" + y + ")";
    }
}
