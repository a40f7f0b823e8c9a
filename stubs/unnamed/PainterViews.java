/*
 * Stand-in for a toolkit view that shows two content lambdas in one node (CallControls kind 1):
 * render(content, modifier, options, enabled, color, secondContent) composes content and then
 * secondContent inside a node carrying modifier, options, the flag and the colour.
 */
package unnamed;

public final class PainterViews {
    private PainterViews() {
    }

    public static void render(ContentPainter content, UiModifier modifier, DisplayOptions options, boolean enabled,
            long color, ContentPainter secondContent, Object composer, int changed) {
        LayoutNode node = UiKit.open(composer);
        UiKit.setModifier(node, modifier);
        node.props.put("options", options);
        node.props.put("color", color);
        node.enabled = enabled;
        UiKit.content2(content, composer, 0);
        UiKit.content2(secondContent, composer, 0);
        UiKit.close(composer);
    }
}
