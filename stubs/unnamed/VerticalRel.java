/*
 * Stand-in for one command of Compose's vector path (a PathNode, ho1): a vertical line by dy (SVG v).
 * Compared by value.
 */
package unnamed;

public final class VerticalRel extends ho1 {
    public final float dy;

    public VerticalRel(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalRel)) {
            return false;
        }
        VerticalRel that = (VerticalRel) other;
        return Float.compare(dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "VerticalRel(dy=" + dy + ")";
    }
}
