/* Stand-in for Compose's Color helpers under a readable name: Color.White and Color.copy(alpha). */
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color.White, packed as Compose packs an sRGB colour. */
    public static final long DEFAULT_COLOR = UiKit.color(0xFFFFFFFF);

    /** color with its alpha set to alpha. */
    public static long withAlpha(float alpha, long color) {
        return UiKit.withAlpha(color, alpha);
    }
}
