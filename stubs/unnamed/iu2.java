/*
 * Stand-in for Material's Typography under an obfuscated name: fifteen text styles, a to o, from
 * the largest display style to the smallest label style (k body large ... n label medium). Only
 * the font size is kept; nothing is drawn.
 */
package unnamed;

public class iu2 {
    public final nh2 a = style(57);
    public final nh2 b = style(45);
    public final nh2 c = style(36);
    public final nh2 d = style(32);
    public final nh2 e = style(28);
    public final nh2 f = style(24);
    public final nh2 g = style(22);
    public final nh2 h = style(16);
    public final nh2 i = style(14);
    public final nh2 j = style(16);
    public final nh2 k = style(14);
    public final nh2 l = style(12);
    public final nh2 m = style(14);
    public final nh2 n = style(12);
    public final nh2 o = style(11);

    private static nh2 style(int sp) {
        return new nh2(0L, UiKit.sp(sp), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0);
    }
}
