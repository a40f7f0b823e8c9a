/*
 * Carries a density, an enabled flag, an elevation and a callback for a modifier node. It answers
 * both redraw and remeasure requests by scheduling an identical InvalidateTask for itself through
 * ChatErrors.schedule.
 */
package unnamed;

public final class ModifierLayoutNode extends ModifierNodeBase implements q10, PointerModifierNode {
    /**
     * The constructor does not set this field, so it starts out null.
     */
    public LayoutOwner owner;
    public final ComposeRemember density;
    public final Callback callback;
    public final boolean enabled;
    public final float elevation;

    public ModifierLayoutNode(ComposeRemember density, boolean enabled, float elevation, Callback callback) {
        this.density = density;
        this.enabled = enabled;
        this.elevation = elevation;
        this.callback = callback;
    }

    @Override
    public final void requestRedraw() {
        ChatErrors.schedule(this, new InvalidateTask(this, 0));
    }

    @Override
    public final void requestRemeasure() {
        ChatErrors.schedule(this, new InvalidateTask(this, 0));
    }
}
