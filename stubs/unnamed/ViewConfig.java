/*
 * Stand-in for Compose UI's ViewConfiguration as a layout node holds it. Only the minimum touch
 * target is kept: Compose uses 48 dp by 48 dp on every platform, so it needs no Android view.
 */
package unnamed;

public final class ViewConfig {
    /** The configuration of the one (virtual) window this app composes into. */
    public static final ViewConfig STANDARD = new ViewConfig(48.0f, 48.0f);

    private final float minTouchWidthDp;
    private final float minTouchHeightDp;

    public ViewConfig(float minTouchWidthDp, float minTouchHeightDp) {
        this.minTouchWidthDp = minTouchWidthDp;
        this.minTouchHeightDp = minTouchHeightDp;
    }

    /**
     * The smallest size a touch target should have, as a dp size: width in the high 32 bits and
     * height in the low 32 bits, each as raw float bits.
     */
    public long minTouchTargetSize() {
        return ((long) Float.floatToRawIntBits(minTouchWidthDp) << 32)
                | (Float.floatToRawIntBits(minTouchHeightDp) & 0xFFFFFFFFL);
    }
}
