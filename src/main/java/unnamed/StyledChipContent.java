/*
 * Forwards its stored leading and trailing content, text style and four colours to p3.a, with the
 * body and tooltip first combined through n3 under key 1367541877. This happens only when the
 * composer's two-bit change check passes; otherwise Y is called, and jz2.a is returned either way.
 */
package unnamed;

public final class StyledChipContent implements go0 {
    public final go0 $body;
    public final long $borderColor;
    public final go0 $leading;
    public final long $containerColor;

    public final long $contentColor;
    public final iz $tooltip;
    public final long $shadowColor;
    public final go0 $trailing;
    public final qi2 $textStyle;

    public StyledChipContent(
            go0 leading,
            go0 trailing,
            qi2 textStyle,
            long containerColor,
            long contentColor,
            long borderColor,
            long shadowColor,
            go0 body,
            iz tooltip) {
        this.$leading = leading;
        this.$trailing = trailing;
        this.$textStyle = textStyle;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$shadowColor = shadowColor;
        this.$body = body;
        this.$tooltip = tooltip;
    }

    @Override
    public final Object f(Object composer, Object i) {
        // The mask is unboxed through Number, so any boxed numeric type is accepted, and only its
        // two lowest bits are used.
        int changed = ((Number) i).intValue();
        if (((x00) composer).V(changed & 1, (changed & 3) != 2)) {
            // dx.e(t60.g, composer) is evaluated on every pass and placed between the container
            // and content colours; the trailing 6 is the flag argument.
            p3.a(p01.D(1367541877, new n3(this.$body, this.$tooltip, 1), (x00) composer), null, this.$leading, this.$trailing, this.$textStyle, this.$containerColor, dx.e(t60.g, (x00) composer), this.$contentColor, this.$borderColor, this.$shadowColor, (x00) composer, 6);
        } else {
            ((x00) composer).Y();
        }
        return jz2.a;
    }
}
