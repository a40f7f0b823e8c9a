/* Stand-in for Material's Typography under another readable name (read from TypographyLocals.LOCAL): bodyStyle is its body text style. */
package unnamed;

public class TypographySet extends TypeScale {
    public final nh2 bodyStyle = body;
    /** labelLarge, as the call bar's title reads it. */
    public final nh2 labelStyle = m;
    /** bodySmall, as the call bar's second line reads it. */
    public final nh2 captionStyle = l;
}
