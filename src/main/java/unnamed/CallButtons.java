package unnamed;

/**
 * The round call control button with its label under it (CallControlsRow): one clickable node
 * holding the icon, its tint and background and the label text; description (the label when not
 * given) is what accessibility reads.
 */
public final class CallButtons {
    private CallButtons() {
    }

    private static final int GROUP_KEY = 0x43424e31;

    /**
     * button(icon, label, scope, description, iconTint, background, enabled, onClick, composer,
     * changed, defaults): bit i of defaults set means parameter i was not given (3 description,
     * 4 iconTint white, 5 background white at 12%, 6 enabled true).
     */
    public static void button(int icon, String label, LayoutScope scope, String description, long iconTint,
            long background, boolean enabled, Action onClick, ComposeContext composer, int changed, int defaults) {
        String spoken = UiKit.given(defaults, 3) && description != null ? description : label;
        long tint = UiKit.given(defaults, 4) ? iconTint : ColorUtils.DEFAULT_COLOR;
        long fill = UiKit.given(defaults, 5) ? background : ColorUtils.withAlpha(0.12F, ColorUtils.DEFAULT_COLOR);
        boolean clickable = !UiKit.given(defaults, 6) || enabled;
        composer.startGroup(GROUP_KEY);
        LayoutNode node = UiKit.open(composer);
        UiKit.setModifier(node, new UiKit.Prop("contentDescription", spoken));
        node.props.put("icon", icon);
        node.props.put("tint", tint);
        node.props.put("background", fill);
        node.onClick = UiKit.click(onClick);
        node.enabled = clickable;
        UiKit.text(composer, label, null);
        UiKit.close(composer);
        composer.endCurrentGroup();
    }
}
