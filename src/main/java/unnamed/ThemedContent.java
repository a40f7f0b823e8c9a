/*
 * Content drawn in the theme's colours, by kind: 4 is the close icon of a pending attachment's
 * remove button, in the muted text colour.
 */
package unnamed;

public final class ThemedContent implements SuspendFunction2 {
    public final Theme theme;
    public final int kind;

    public ThemedContent(Theme theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("No themed content of kind " + kind);
        }
        x00 comp = (x00) composer;
        if (comp.V((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            IconDrawing.draw(AppIcon.Close, theme.mutedText, 14.0F, null, comp, 390, 8);
        } else {
            comp.Y();
        }
        return UnitValue.INSTANCE;
    }
}
