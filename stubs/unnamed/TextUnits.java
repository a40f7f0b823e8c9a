/* Stand-in for Compose's text units under a readable name: sp and em. */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return UiKit.sp(value);
    }

    public static long sp(double value) {
        return UiKit.sp((float) value);
    }

    public static long em(double value) {
        return UiKit.em((float) value);
    }
}
