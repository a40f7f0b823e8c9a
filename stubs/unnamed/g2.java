/*
 * Stand-in for Compose foundation's clickable / selectable modifiers and Box, with two content
 * lambdas, merged under one obfuscated name: m clickable, I selectable, b Box, d Dialog; p is the
 * content of the single action button of SpaceJoinContent (mode 2). F, g and f serve modifier-node
 * traversals: the layout node of a node, popping a traversal stack, pushing child layout nodes;
 * D and E give a node's coordinator and its layout node's coordinates.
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

    /** Dialog(onDismissRequest, properties, content) as called without a defaults mask. */
    public static void d(Object onDismissRequest, Object properties, Object content, Object composer, int changed) {
        d(onDismissRequest, properties, content, composer, changed, 0);
    }

    /** requireLayoutNode: the layout node whose chain holds node (it must be attached). */
    public static t01 F(Object node) {
        vb1 self = ((vb1) node).e;
        if (self.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return self.coordinator.layoutNode;
    }

    /** requireCoordinator(kind): the coordinator of node (it must be attached); kind is the node kind asked for. */
    public static ng D(Object node, int kind) {
        vb1 self = ((vb1) node).e;
        if (self.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return self.coordinator;
    }

    /** requireLayoutCoordinates: the coordinates of the layout node whose chain holds node. */
    public static ng E(Object node) {
        return F(node).K.c;
    }

    /** Pops the last node of a traversal stack, or null when there is no stack or it is empty. */
    public static vb1 g(ce1 stack) {
        if (stack == null || stack.g == 0) {
            return null;
        }
        return (vb1) stack.k(stack.g - 1);
    }

    /**
     * Pushes the head node of each child layout node of node's layout node onto stack, last child
     * first, so that popping visits the children in order.
     */
    public static void f(ce1 stack, vb1 node) {
        java.util.ArrayList<t01> children = F(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.b(children.get(i).K.f);
        }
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
