/*
 * The composable-lambda singletons of the channel browser and its menu (ChannelListContent): each
 * wraps the app's own label lambda for that slot (ActionLogHandler for button labels and glyphs,
 * FormLabelLambda for field and menu texts). The menu's item texts are ComposableBlocks (the item's
 * text slot in its own box), as the menu reads them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentSlots {
    /** The close glyph ("×") of the browser's header. */
    public static final ContentPainter closeIcon = slot(1, new ActionLogHandler(12));
    /** The search field's placeholder ("Search channels by name or topic"). */
    public static final ContentPainter searchPlaceholder = slot(2, new FormLabelLambda(10));
    /** The label of a channel's Join button. */
    public static final ContentPainter joinLabel = slot(3, new ActionLogHandler(11));

    // The menu's items, in their order: "Search", "Refresh" (busy-gated), "Settings", "Sign out" (busy-gated).
    public static final ComposableBlock firstMenuLabel = menuText(4, new FormLabelLambda(18));
    public static final ComposableBlock secondMenuLabel = menuText(5, new RowLabel(new ActionLogHandler(27)));
    public static final ComposableBlock thirdMenuLabel = menuText(6, new FormLabelLambda(12));
    public static final ComposableBlock fourthMenuLabel = menuText(7, new RowLabel(new ActionLogHandler(23)));

    private ContentSlots() {
    }

    private static ContentPainter slot(int index, Object content) {
        return new ContentPainter(0x3c105f00 + index, content, false);
    }

    private static ComposableBlock menuText(int index, Function2 content) {
        return new ComposableBlock(4, slot(index, content));
    }

    /** HorizontalDivider(modifier, thickness, color): a line between rows, a node with no text. */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed,
            int defaults) {
        Defaults.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** A button label lambda (it takes the button's row scope first) as a plain (composer, changed) lambda. */
    static final class RowLabel implements Function2 {
        final Scheduler label;

        RowLabel(Scheduler label) {
            this.label = label;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return label.invoke(UiKit.RowScopeValue.INSTANCE, composer, changed);
        }
    }
}
