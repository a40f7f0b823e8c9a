/*
 * Stand-in for Material's Scaffold under a readable name: a container that composes the top bar,
 * the body (given the content padding), the bottom bar, the snackbar host and the floating action
 * button, in that order. Colours, insets and the button position are layout/drawing only.
 */
package unnamed;

public final class ScaffoldRenderer {
    private ScaffoldRenderer() {
    }

    /** The padding the body is given; nothing is measured, so it is zero on every edge. */
    public static final EdgeInsets NO_PADDING = new EdgeInsets(0, 0, 0, 0);

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content).
     */
    public static void render(Modifier2 modifier, ContentPainter topBar, SuspendFunction2 bottomBar,
            SuspendFunction2 snackbarHost, SuspendFunction2 floatingActionButton, int fabPosition, long containerColor,
            long contentColor, IntrinsicSizer contentWindowInsets, ContentPainter content, Object composer, int changed) {
        LayoutNode node = UiKit.open(composer);
        UiKit.setModifier(node, modifier);
        node.props.put("scaffold", Boolean.TRUE);
        UiKit.content2(topBar, composer, 0);
        UiKit.content3(content, NO_PADDING, composer, 0);
        UiKit.content2(bottomBar, composer, 0);
        UiKit.content2(snackbarHost, composer, 0);
        UiKit.content2(floatingActionButton, composer, 0);
        UiKit.close(composer);
    }
}
