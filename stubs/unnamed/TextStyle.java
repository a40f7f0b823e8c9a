/*
 * Stand-in for Material's ColorScheme under a readable name (read from LocalColor.key): the
 * colours a Material component reads, packed as Compose packs them.
 */
package unnamed;

public final class TextStyle {
    public final long primaryColor;
    public final long onPrimaryColor;
    public final long surfaceColor;
    public final long onSurfaceColor;
    public final long errorColor;

    public TextStyle(long primaryColor, long onPrimaryColor, long surfaceColor, long onSurfaceColor, long errorColor) {
        this.primaryColor = primaryColor;
        this.onPrimaryColor = onPrimaryColor;
        this.surfaceColor = surfaceColor;
        this.onSurfaceColor = onSurfaceColor;
        this.errorColor = errorColor;
    }

    public static TextStyle light() {
        return new TextStyle(UiKit.color(0xFF2F6FEB), UiKit.color(0xFFFFFFFF), UiKit.color(0xFFFFFFFF),
            UiKit.color(0xFF14161A), UiKit.color(0xFFB3261E));
    }
}
