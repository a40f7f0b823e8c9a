/*
 * Stand-in for Material's Checkbox under an obfuscated name: b(checked, onCheckedChange, modifier,
 * enabled, colors ...) emits a clickable node with its "checked" property; a click hands the other
 * value to onCheckedChange.
 */
package unnamed;

public final class t60 {
    private t60() {
    }

    public static void b(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int defaults) {
        LayoutNode node = UiKit.open(composer);
        UiKit.setModifier(node, modifier);
        node.props.put("checked", checked);
        node.props.put("role", "checkbox");
        node.enabled = UiKit.given(defaults, 3) ? enabled : true;
        if (onCheckedChange != null) {
            node.onClick = () -> UiKit.run1(onCheckedChange, !checked);
        }
        UiKit.close(composer);
    }
}
