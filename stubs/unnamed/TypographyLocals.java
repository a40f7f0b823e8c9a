/* Stand-in for Material's LocalTypography under a readable name: current, defaulting to the standard typography. */
package unnamed;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final UiKit.Local current = new UiKit.Local("LocalTypography", TypographySet::new);

    /** The same local under the name the toolbar reads it by (its typography also has bodyStyle). */
    public static final UiKit.Local LOCAL = current;
}
