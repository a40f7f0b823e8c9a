/*
 * Captures the arguments of one ComposeHelpers.drawContent call so the call can be replayed later
 * with a different composer. invoke passes every captured value through unchanged, with the
 * changed flags first ORed with 1 and run through ChangedFlags.update, and then returns the unit
 * value.
 */
package unnamed;

public final class ContentRestartLambda implements SuspendFunction2 {
    public final FontFamilyRef2 source;
    public final String description;
    public final Modifier2 modifier;
    public final ContentAlignment alignment;
    public final ComposableCallback callback;
    public final float fraction;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int flags = ChangedFlags.update(this.changedFlags | 1);
        ComposeHelpers.drawContent(this.source, this.description, this.modifier, this.alignment, this.callback, this.fraction, composer, flags, this.defaultFlags);
        return UnitValue.INSTANCE;
    }

    public ContentRestartLambda(FontFamilyRef2 source, String description, Modifier2 modifier, ContentAlignment alignment, ComposableCallback callback, float fraction, int changedFlags, int defaultFlags) {
        this.source = source;
        this.description = description;
        this.modifier = modifier;
        this.alignment = alignment;
        this.callback = callback;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
