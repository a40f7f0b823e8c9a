/*
 * Stand-in for Compose UI's Color under a readable name: value is the packed colour (argb in the
 * high 32 bits, as UiKit.color packs it); withAlpha is Color.copy(alpha = ...).
 */
package unnamed;

public final class Color2 {
    public static final long TRANSPARENT = UiKit.color(0x00000000);
    public static final long white = UiKit.color(0xFFFFFFFF);
    public static final long black = UiKit.color(0xFF000000);

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced by alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        return UiKit.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color2 && ((Color2) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(#" + Integer.toHexString((int) (value >>> 32)) + ")";
    }
}
