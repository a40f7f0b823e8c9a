/*
 * Stand-in for Compose's RoundRect: a rect with a corner radius per corner, each packed as Compose
 * packs a CornerRadius (x in the high 32 bits, y in the low 32, as float bits). cornerRadius is the
 * top-left one, which is the radius of every corner of a rect rounded alike.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;
    public final long cornerRadius;

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.cornerRadius = topLeftRadius;
    }
}
