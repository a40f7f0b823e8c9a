/*
 * Stand-in for Compose UI's NodeCoordinator under an obfuscated name: the layout node it belongs
 * to, its position in the window (x, y float bits packed) and its size in pixels (width high 32
 * bits, height low 32). Nothing is measured by the stand-in, so a coordinator sits at the origin
 * with no size until something sets them. d1() says it is transparent, q1() gives its bounds, L(other, clip) another
 * coordinator's bounds relative to it.
 */
package unnamed;

public final class ng {
    public final t01 layoutNode;
    public long position;
    public long size;
    /** The alpha of the coordinator's layer (1 when it has none). */
    public float alpha = 1.0F;

    public ng(t01 layoutNode) {
        this.layoutNode = layoutNode;
    }

    private float x() {
        return Float.intBitsToFloat((int) (position >> 32));
    }

    private float y() {
        return Float.intBitsToFloat((int) position);
    }

    /** Whether the coordinator is transparent (its layer is fully see-through). */
    public boolean d1() {
        return alpha <= 0.0F;
    }

    /** This coordinator's bounds in the root (the window, as nothing is offset by a parent here). */
    public ow1 q1() {
        return new ow1(x(), y(), x() + (int) (size >> 32), y() + (int) size);
    }

    /**
     * The bounds of other in this coordinator's space; with clip they are cut to this coordinator's
     * own bounds.
     */
    public ow1 L(ng other, boolean clip) {
        float left = other.x() - x();
        float top = other.y() - y();
        float right = left + (int) (other.size >> 32);
        float bottom = top + (int) other.size;
        if (clip) {
            float width = (int) (size >> 32);
            float height = (int) size;
            left = Math.max(0.0F, Math.min(left, width));
            top = Math.max(0.0F, Math.min(top, height));
            right = Math.max(left, Math.min(right, width));
            bottom = Math.max(top, Math.min(bottom, height));
        }
        return new ow1(left, top, right, bottom);
    }
}
