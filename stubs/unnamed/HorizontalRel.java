/*
 * Stand-in for one command of Compose's vector path (a PathNode, ho1): a horizontal line by dx (SVG h).
 * Compared by value.
 */
package unnamed;

public final class HorizontalRel extends ho1 {
    public final float dx;

    public HorizontalRel(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalRel)) {
            return false;
        }
        HorizontalRel that = (HorizontalRel) other;
        return Float.compare(dx, that.dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public String toString() {
        return "HorizontalRel(dx=" + dx + ")";
    }
}
