/*
 * Stand-in for Compose's Color value class (its boxed form) under an obfuscated name. Colours are
 * packed as UiKit packs them (argb in the high 32 bits); b is black, c white and g the unspecified
 * colour (16). The static b(alpha, color) is Color.copy(alpha = ...).
 */
package unnamed;

public final class cx {
    public static final long b = UiKit.color(0xFF000000);
    public static final long c = UiKit.color(0xFFFFFFFF);
    public static final long g = 16L;

    /** The packed colour. */
    public final long a;

    public cx(long value) {
        this.a = value;
    }

    /** The colour with its alpha replaced; the unspecified colour stays unspecified. */
    public static long b(float alpha, long color) {
        if (color == g) {
            return g;
        }
        return UiKit.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cx && ((cx) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        if (a == g) {
            return "Color.Unspecified";
        }
        return String.format("Color(#%08X)", (int) (a >>> 32));
    }
}
