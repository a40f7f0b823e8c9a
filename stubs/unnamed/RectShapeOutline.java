/* Stand-in for Compose's Outline.Rectangle. */
package unnamed;

/**
 * Two outlines are equal here only when they are the same object, unlike Compose, whose Rectangle
 * outlines are equal when their rects are.
 */
public final class RectShapeOutline extends ShapeOutline {
    public final FloatBox rect;

    public RectShapeOutline(FloatBox rect) {
        this.rect = rect;
    }
}
