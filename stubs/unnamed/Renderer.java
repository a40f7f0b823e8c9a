/*
 * Stand-in for Compose UI's drawOutline: draws an outline in a color. A path outline (PathSource)
 * is filled over its bounds; the stand-in's draw scopes draw nothing, they only take the calls.
 */
package unnamed;

public final class Renderer {
    private Renderer() {
    }

    public static void render(DrawScope scope, AccountSwitcher outline, long color) {
        if (outline instanceof PathSource) {
            Rect2 bounds = ((PathSource) outline).path.getBounds();
            long topLeft = LayoutOffset.pack(bounds.left, bounds.top);
            long size = LayoutOffset.pack(bounds.right - bounds.left, bounds.bottom - bounds.top);
            scope.drawRect(color, topLeft, size, Float.floatToRawIntBits(1.0F), DrawStyleDefaults.FILL);
        }
    }
}
