/*
 * Draws one of the app's line icons at a size and tint. Nothing is drawn by the Compose stand-in,
 * so the icon is a leaf node that shows the icon's glyph and keeps its name.
 */
package unnamed;

public final class IconDrawing {
    private IconDrawing() {
    }

    /** The icon in a square of size dp, tinted; modifier is optional (bit 3 of defaults leaves it out). */
    public static void draw(AppIcon icon, long tint, float size, Object modifier, Object composer, int changed,
            int defaults) {
        Object applied = UiKit.given(defaults, 3) ? modifier : null;
        LayoutNode node = UiKit.leaf(composer, hk2.j(applied == null ? gd1.a : applied, size));
        node.text = icon.glyph;
        node.props.put("icon", icon.name());
        node.props.put("tint", tint);
    }
}
