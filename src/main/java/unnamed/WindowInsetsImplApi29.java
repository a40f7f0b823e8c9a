/*
 * Adds the gesture and tappable-element insets of the platform WindowInsets to the inherited
 * wrapper, converting each one on first request and caching it.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi29 extends WindowInsetsApi28Impl {
    /**
     * Each cache field stays null until its getter runs; a null means not yet converted, and only
     * then is the platform value read.
     */
    public InsetValues systemGestureInsets = null;
    public InsetValues mandatorySystemGestureInsets = null;
    public InsetValues tappableElementInsets = null;
    public WindowInsetsImplApi29(WindowInsetsWrapper platformInsets, WindowInsets insets) {
        super(platformInsets, insets);
    }
    /**
     * Field initializers run after super returns, so a copy starts with empty caches and converts
     * again on demand.
     */
    public WindowInsetsImplApi29(WindowInsetsWrapper outerInsetsObject, WindowInsetsImplApi29 src) {
        super(outerInsetsObject, src);
    }
    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetValues.fromPlatform(this.windowInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }
    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetValues.fromPlatform(this.windowInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }
    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetValues.fromPlatform(this.windowInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }
    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Returns a new wrapper around the platform's inset result on each call; nothing here is
        // cached, and null is passed as the second wrap argument.
        return WindowInsetsWrapper.wrap(this.windowInsets.inset(left, top, right, bottom), null);
    }
    @Override
    public void setStableInsets(InsetValues insets) {
    }
}
