/*
 * Holds one focus flag in a static field shared by every instance. setCanFocus must run before
 * getCanFocus; otherwise getCanFocus reports a state error and throws it.
 */
package unnamed;

public final class CanFocusHolder implements FocusCapability {
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocusValue;

    @Override
    public final void setCanFocus(boolean z) {
        canFocusValue = Boolean.valueOf(z);
    }

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw MathUtils.illegalState("canFocus is read before it is written");
    }
}
