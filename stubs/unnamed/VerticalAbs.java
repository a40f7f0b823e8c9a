/*
 * Stand-in for one command of Compose's vector path (a PathNode, ho1): a vertical line to the absolute y (SVG V).
 * Compared by value.
 */
package unnamed;

public final class VerticalAbs extends ho1 {
    public final float y;

    public VerticalAbs(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalAbs)) {
            return false;
        }
        VerticalAbs that = (VerticalAbs) other;
        return Float.compare(y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "VerticalAbs(y=" + y + ")";
    }
}
