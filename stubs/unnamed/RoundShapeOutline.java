/* Stand-in for Compose's Outline.Rounded: the rounded rect, and the path drawn for it when its corners differ (else null). */
package unnamed;

public final class RoundShapeOutline extends ShapeOutline {
    public final RoundRect roundRect;
    public final AndroidPath path;

    public RoundShapeOutline(RoundRect roundRect, AndroidPath path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
