/*
 * Stand-in for Material's ModalBottomSheet under an obfuscated name:
 * a(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
 * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, properties, content).
 * The sheet shows as a node of the screen (props "sheet", its dismiss in "onDismiss") with the
 * column-scoped content composed inside it.
 */
package unnamed;

public final class ob1 {
    private ob1() {
    }

    public static void a(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, long tonalElevation,
            Object scrimColor, Object dragHandle, Object properties, Object content, Object composer, int changed,
            int defaults) {
        LayoutNode node = UiKit.open(composer);
        UiKit.setModifier(node, modifier);
        node.props.put("sheet", Boolean.TRUE);
        node.props.put("onDismiss", UiKit.click(onDismissRequest));
        UiKit.content3(content, UiKit.RowScopeValue.INSTANCE, composer, 0);
        UiKit.close(composer);
    }
}
