/* Stand-in for Material's LocalTypography under a readable name: current, defaulting to the standard typography. */
package unnamed;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final UiKit.Local current = new UiKit.Local("LocalTypography", TypeScale::new);
}
