package unnamed;

/**
 * Composable lambdas that show a slot. Kind 0 is the label of Controller.renderLabel's text field:
 * it composes the label slot as it is.
 */
public final class LabelLambda implements pn0 {
    public final int kind;
    public final ContentSlot slot;

    public LabelLambda(int kind, ContentSlot slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object e(Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        int flags = (Integer) changed;
        if (c.V(flags & 1, (flags & 3) != 2)) {
            UiKit.content2(slot, composer, 0);
        } else {
            c.Y();
        }
        return UnitValue.INSTANCE;
    }
}
