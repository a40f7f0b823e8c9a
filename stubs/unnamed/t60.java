/*
 * Stand-in for Material's Checkbox under an obfuscated name: b(checked, onCheckedChange, modifier,
 * enabled, colors ...) emits a clickable node with its "checked" property; a click hands the other
 * value to onCheckedChange. l is the border modifier.
 */
package unnamed;

public final class t60 {
    private t60() {
    }

    /** Modifier.border(width, color, shape). */
    public static jd1 l(Object modifier, float width, long color, Object shape) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("border", width, color, shape)));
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
