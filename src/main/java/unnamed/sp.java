/*
 * The round icon of a labelled call control (CallScreens.ActionButtonLabel), drawn in the control's
 * box: a 52 circle in background holding the 24 icon tinted tint.
 */
package unnamed;

public final class sp implements qn0 {
    public final long background;
    public final int icon;
    public final long tint;

    public sp(long background, int icon, long tint) {
        this.background = background;
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        f10 c = (f10) composer;
        wb1 circle = bx0.t(d23.B(of2.k(tb1.a, 52.0F), h72.a), background, ax0.j);
        UiKit.layoutNode(c, jm.d(nq0.j, false), circle);
        zs0.a(zz0.A(icon, c), of2.k(tb1.a, 24.0F), tint, c, 0);
        UiKit.close(c);
        return kotlin.Unit.INSTANCE;
    }
}
