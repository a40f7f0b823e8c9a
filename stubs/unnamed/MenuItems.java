/*
 * Stand-in for Material's DropdownMenuItem under a readable name: item(text, onClick, modifier,
 * enabled, leadingIcon, trailingIcon) emits a clickable node with the text composed inside it.
 * Bit 3 of defaults set leaves the item enabled.
 */
package unnamed;

public final class MenuItems {
    private MenuItems() {
    }

    public static void item(Object text, Object onClick, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object composer, int changed, int defaults) {
        LayoutNode node = UiKit.open(composer);
        UiKit.setModifier(node, modifier);
        node.onClick = UiKit.click(onClick);
        node.enabled = UiKit.given(defaults, 3) ? enabled : true;
        UiKit.content2(text, composer, 0);
        UiKit.close(composer);
    }
}
