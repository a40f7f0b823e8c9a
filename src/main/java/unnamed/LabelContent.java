package unnamed;

/** A composable lambda that shows one label (a menu item or a filter chip; a selected chip's label is bold). */
public final class LabelContent implements SuspendFunction2 {
    public final String label;
    public final boolean selected;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.selected = false;
        this.kind = kind;
    }

    public LabelContent(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        RenderContext composer = (RenderContext) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            op2.b(label, null, 0L, 0L, null, selected ? sm0.k : null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, selected ? 262110 : 262142);
        } else {
            composer.Y();
        }
        return UnitValue.INSTANCE;
    }
}
