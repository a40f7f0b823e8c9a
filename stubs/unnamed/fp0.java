/*
 * Stand-in for Compose's snapshot mutation policies: F structural equality, i referential equality, j never equal.
 * The same obfuscated name is the Box scope (q is align).
 */
package unnamed;

public final class fp0 implements wg2, Disposer {
    public static final fp0 F = new fp0();
    public static final fp0 i = new fp0();
    public static final fp0 j = new fp0();

    /** BoxScope.align (fp0.j also serves as the Box scope): modifier placed at alignment in its box. */
    public UiKit.AnyModifier q(Object modifier, Object alignment) {
        return UiKit.then(modifier, new UiKit.Element("align", alignment));
    }

    /** Structural (F): equal values; referential (i): the same object; never equal (j): never. */
    @Override
    public boolean areEquivalent(Object first, Object second) {
        if (this == i) {
            return first == second;
        }
        if (this == j) {
            return false;
        }
        return java.util.Objects.equals(first, second);
    }

    /**
     * Window-bounds helper of API 28 (fp0.i): the display's rect size; a window that is not in
     * multi-window mode covers the whole display (its real size, system bars included).
     */
    @Override
    public android.graphics.Rect getActivityBounds(android.app.Activity activity) {
        android.graphics.Rect rect = new android.graphics.Rect();
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            android.graphics.Point real = new android.graphics.Point();
            display.getRealSize(real);
            rect.set(0, 0, real.x, real.y);
        }
        return rect;
    }
}
