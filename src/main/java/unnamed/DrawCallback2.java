/*
 * Callback that passes its stored drawing arguments to tintedIcon.a, together with the composer it
 * receives, and then returns zu2.a.
 */
package unnamed;

public final class DrawCallback2 implements pn0 {
    public final wl tintedIcon;
    public final wb1 stroke;
    public final float fillAlpha;
    public final float strokeAlpha;
    public final zd2 defaultFillType;
    public final long color;

    public DrawCallback2(
            wl tintedIcon,
            wb1 stroke,
            float fillAlpha,
            float strokeAlpha,
            zd2 defaultFillType,
            long color,
            int i) {
        this.tintedIcon = tintedIcon;
        this.stroke = stroke;
        this.fillAlpha = fillAlpha;
        this.strokeAlpha = strokeAlpha;
        this.defaultFillType = defaultFillType;
        this.color = color;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The first argument must be an f10, or the cast throws ClassCastException.
        f10 composer = (f10) obj;
        ((Number) obj2).intValue();
        // The flags passed to tintedIcon.a come from a fixed constant run through n01.A, not from
        // the incoming int.
        int A = n01.A(196609);
        this.tintedIcon
                .a(
                        this.stroke,
                        this.fillAlpha,
                        this.strokeAlpha,
                        this.defaultFillType,
                        this.color,
                        composer,
                        A);
        return zu2.a;
    }
}
