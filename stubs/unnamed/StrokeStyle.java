/*
 * Stand-in for Compose's Stroke draw style: a line width in pixels, the miter limit, the cap and
 * join kinds (0 butt/miter, 1 round, 2 square/bevel). The Kotlin default constructor's mask picks
 * the defaults (miter 4, cap 0, join 0) for the arguments whose bit is set: 0x2 miter, 0x4 cap,
 * 0x8 join (0x1 width 0, 0x10 path effect none).
 */
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 0x1) != 0 ? 0.0f : width;
        this.miter = (mask & 0x2) != 0 ? 4.0f : miter;
        this.cap = (mask & 0x4) != 0 ? 0 : cap;
        this.join = (mask & 0x8) != 0 ? 0 : join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ")";
    }
}
