/* Stand-in for Compose's packed Color helpers: the alpha of a color, and a color with another alpha (hands on to UiKit). */
package unnamed;

public final class ColorBits {
    private ColorBits() {
    }

    /** The alpha of an sRGB color packed as Compose packs it (argb in the high 32 bits), 0..1. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255.0f;
    }

    public static long withAlpha(float alpha, long color) {
        return UiKit.withAlpha(color, alpha);
    }
}
