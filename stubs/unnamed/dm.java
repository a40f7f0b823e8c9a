/* Stand-in for Jetpack WindowManager's Bounds under an obfuscated name: a rectangle of ints taken from a Rect. */
package unnamed;

import android.graphics.Rect;

/**
 * Holds a Rect's four edges and accepts any Rect, unlike WindowManager's Bounds, which rejects
 * left past right or top below bottom.
 */
public final class dm {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public dm(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof dm)) {
            return false;
        }
        dm other = (dm) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Bounds[" + left + ", " + top + ", " + right + ", " + bottom + "]";
    }
}
