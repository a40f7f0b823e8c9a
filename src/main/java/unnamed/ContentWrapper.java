/*
 * Holds every argument of a scaffold render so composition can call it again: invoke takes the
 * composer from its first argument, ignores the second, and renders the scaffold with the stored
 * values.
 */
package unnamed;

public final class ContentWrapper implements SuspendFunction2 {

    public final Modifier2 layoutState;
    public final ContentPainter modifier;
    public final SuspendFunction2 topBar;
    public final SuspendFunction2 bottomBar;
    public final SuspendFunction2 body;
    public final int flags;
    public final long startPadding;
    public final long endPadding;
    public final IntrinsicSizer shape;
    public final ContentPainter contentModifier;

    public ContentWrapper(
            Modifier2 layoutState, ContentPainter modifier, SuspendFunction2 topBar, SuspendFunction2 bottomBar,
            SuspendFunction2 body, int flags, long startPadding, long endPadding, IntrinsicSizer shape,
            ContentPainter contentModifier, int changed) {
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.body = body;
        this.flags = flags;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
        this.contentModifier = contentModifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        GroupComposer composer = (GroupComposer) p1;
        // The changed flags handed on are derived from a fixed mask through updateChangedFlags.
        int changedFlags = RuntimeUtils.updateChangedFlags(805306417);
        ScaffoldRenderer.render(this.layoutState, this.modifier, this.topBar, this.bottomBar, this.body, this.flags, this.startPadding, this.endPadding, this.shape, this.contentModifier, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
