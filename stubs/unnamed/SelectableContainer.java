/*
 * Stand-in for Material's selectable Surface under a readable name: a clickable container with
 * its click, enabled and selected state; its content is composed inside. Colour and border are
 * drawing only.
 */
package unnamed;

public final class SelectableContainer {
    private SelectableContainer() {
    }

    /** Surface(selected, onClick, modifier, enabled, color, border, content). */
    public static void render(boolean enabled, ActionCallback onClick, Modifier2 modifier, boolean selected, long color,
            long border, ContentPainter content, Object composer, int changed) {
        LayoutNode node = UiKit.button(composer, onClick, modifier, enabled, content);
        node.props.put("selected", selected);
    }
}
