/* Stand-in for Compose's sp text unit under a readable name: textSize(n) is n.sp. */
package unnamed;

public final class TextSpacing {
    private TextSpacing() {
    }

    public static long textSize(int value) {
        return UiKit.sp(value);
    }

    public static long textSize(double value) {
        return UiKit.sp((float) value);
    }
}
