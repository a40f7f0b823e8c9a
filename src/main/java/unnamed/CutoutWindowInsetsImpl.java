/*
 * Wraps a platform WindowInsets so its display cutout can be read and consumed through the compat
 * types, using the wrapped insets, stable insets and consumed insets held by WindowInsetsImpl.
 * getDisplayCutout adapts the platform cutout into a DisplayCutoutCompat, and consumeDisplayCutout
 * builds a new compat object from the platform's result. Equality compares all three inherited
 * fields.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

// Window insets implementation that also exposes the display cutout.
public class CutoutWindowInsetsImpl extends WindowInsetsImpl {
    public CutoutWindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Returns a new compat wrapper around the platform's consumed insets instead of changing
        // this instance.
        return WindowInsetsCompat.toWindowInsetsCompat(this.windowInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CutoutWindowInsetsImpl)) {
            return false;
        }
        CutoutWindowInsetsImpl other = (CutoutWindowInsetsImpl) obj;
        // All three must match, and consumed insets are compared through the shared helper.
        if (!Objects.equals(this.windowInsets, other.windowInsets) || !Objects.equals(this.stableInsets, other.stableInsets) || !WindowInsetsHelper.objectsEqual(this.consumedInsets, other.consumedInsets)) {
            return false;
        }
        return true;
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.windowInsets.getDisplayCutout();
        // A display with no cutout yields null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only the wrapped insets stays consistent with equals, because any two equal
        // instances have equal wrapped insets.
        return this.windowInsets.hashCode();
    }

    public CutoutWindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, CutoutWindowInsetsImpl other) {
        super(windowInsetsCompat, other);
    }
}
