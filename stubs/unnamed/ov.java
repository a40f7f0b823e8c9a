/*
 * Stand-in for Material's FilterChip under an obfuscated name: b(selected, onClick, label,
 * modifier, enabled, leadingIcon, trailingIcon, shape, colors, composer, changed, defaults). It
 * emits a clickable node with the label composed inside it and its selected state in props
 * "selected"; the icons are composed in it too. Nothing is drawn.
 */
package unnamed;

public final class ov {
    private ov() {
    }

    public static void b(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object composer, int changed,
            int defaults) {
        Object shownModifier = UiKit.given(defaults, 3) ? modifier : tb1.a;
        boolean shownEnabled = UiKit.given(defaults, 4) ? enabled : true;
        Object leading = UiKit.given(defaults, 5) ? leadingIcon : null;
        Object trailing = UiKit.given(defaults, 6) ? trailingIcon : null;
        LayoutNode node = UiKit.button(composer, onClick, shownModifier, shownEnabled, new ChipContent(leading, label, trailing));
        node.props.put("selected", selected);
    }

    /** The chip's row: leading icon, label, trailing icon. */
    static final class ChipContent implements pn0 {
        final Object leading;
        final Object label;
        final Object trailing;

        ChipContent(Object leading, Object label, Object trailing) {
            this.leading = leading;
            this.label = label;
            this.trailing = trailing;
        }

        @Override
        public Object e(Object composer, Object changed) {
            UiKit.content2(leading, composer, 0);
            UiKit.content2(label, composer, 0);
            UiKit.content2(trailing, composer, 0);
            return UnitValue.INSTANCE;
        }
    }
}
