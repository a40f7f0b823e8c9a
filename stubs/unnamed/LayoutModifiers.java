/* Stand-in for Compose's onGloballyPositioned and background modifiers under a readable name (plain elements). */
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** Modifier.onGloballyPositioned(callback): the callback is kept; nothing is laid out, so it is not called. */
    public static UiKit.AnyModifier onLayout(Object modifier, ContentSlot callback) {
        return UiKit.then(modifier, new UiKit.Element("onGloballyPositioned", callback));
    }

    /** Modifier.background(color, shape). */
    public static UiKit.AnyModifier background(Object modifier, long color, Object shape) {
        return Objects2.background(modifier, color, shape);
    }
}
