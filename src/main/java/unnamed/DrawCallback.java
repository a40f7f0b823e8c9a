/*
 * Holds the arguments of one content-render call so it can run later as a two-argument function.
 * invoke takes the Composer and an int it does not use, sets the lowest bit of the stored changed
 * flags through ChangedBits.updateChangedFlags, and renders again with
 * ComposableCache.renderContent.
 */
package unnamed;

public final class DrawCallback extends LambdaBase implements SuspendFunction2 {
    public final RenderState state;
    public final ContentSlot modifier;
    public final Modifier2 measurePolicy;
    public final TextStyle textStyle;
    public final Density density;
    public final ContentPainter callback;
    public final int changedFlags;

    public DrawCallback(RenderState renderState, ContentSlot modifier, Modifier2 measurePolicy, TextStyle textStyle, Density density, ContentPainter painter, int i) {
        super(2);
        this.state = renderState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.textStyle = textStyle;
        this.density = density;
        this.callback = painter;
        this.changedFlags = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ChangedBits.updateChangedFlags(this.changedFlags | 1);
        ComposableCache.renderContent(this.state, this.modifier, this.measurePolicy, this.textStyle, this.density, this.callback, composer, updateChangedFlags);
        return UnitValue.UNIT;
    }
}
