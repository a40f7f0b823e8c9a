/*
 * Stand-in for Compose foundation's clickable / selectable modifiers and Box, with two content
 * lambdas, merged under one obfuscated name: m clickable, I selectable, b Box, d Dialog; p is the
 * content of the single action button of SpaceJoinContent (mode 2).
 */
package unnamed;

public final class g2 {
    private g2() {
    }

    /** The content of SpaceJoinContent's join button. */
    public static final ContentPainter p = new ContentPainter(-1370154913, new g2.Label("Join"), false);

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); bit 0 of defaults leaves enabled true. */
    public static UiKit.AnyModifier m(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick,
            int defaults) {
        return UiKit.then(modifier, new UiKit.Clickable(onClick, UiKit.given(defaults, 0) ? enabled : true, onClickLabel));
    }

    /** Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick). */
    public static UiKit.AnyModifier I(Object modifier, boolean selected, Object interactionSource, Object indication,
            boolean enabled, Object role, Object onClick) {
        UiKit.AnyModifier clickable = UiKit.then(modifier, new UiKit.Clickable(onClick, enabled, null));
        return UiKit.then(clickable, new UiKit.Prop("selected", selected));
    }

    /** Box(modifier, contentAlignment, content). */
    public static void b(Object modifier, Object contentAlignment, Object content, Object composer, int changed,
            int defaults) {
        UiKit.container(composer, modifier, contentAlignment, BoxScopeValue.INSTANCE, content);
    }

    /** Dialog(onDismissRequest, properties, content): its content shows as a node of the screen. */
    public static void d(Object onDismissRequest, Object properties, Object content, Object composer, int changed,
            int defaults) {
        LayoutNode node = UiKit.open(composer);
        node.props.put("dialog", Boolean.TRUE);
        node.props.put("onDismiss", UiKit.click(onDismissRequest));
        UiKit.content2(content, composer, 0);
        UiKit.close(composer);
    }

    /** The scope a Box passes to its content. */
    public static final class BoxScopeValue {
        public static final BoxScopeValue INSTANCE = new BoxScopeValue();

        private BoxScopeValue() {
        }
    }

    /** A composable lambda that shows one fixed text (button content). */
    public static final class Label implements SuspendFunction2, kotlin.jvm.functions.Function3 {
        public final String text;

        public Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            op2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return UnitValue.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
