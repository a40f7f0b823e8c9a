/* Stand-in for Compose's Color helpers under another readable name: Color.White and Color.copy(alpha). */
package unnamed;

public final class ColorOps {
    private ColorOps() {
    }

    public static final long baseColor = ColorUtils.DEFAULT_COLOR;

    public static long withAlpha(float alpha, long color) {
        return UiKit.withAlpha(color, alpha);
    }
}
