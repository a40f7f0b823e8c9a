/* Stand-in for Compose's Outline.Generic: an outline that is any path. */
package unnamed;

public final class PathShapeOutline extends ShapeOutline {
    public final AndroidPath path;

    public PathShapeOutline(AndroidPath path) {
        this.path = path;
    }
}
