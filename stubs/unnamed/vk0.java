/*
 * Stand-in for Compose UI's FocusOwnerImpl under an obfuscated name: c is the root focus target,
 * f() the active focus target (null when nothing has focus) and c() clears the owner's focus.
 */
package unnamed;

public class vk0 {
    public final il0 c = new il0();
    public il0 active;

    public il0 f() {
        return active;
    }

    /** clearOwnerFocus: nothing keeps focus and the root reads Inactive. */
    public void c() {
        active = null;
        c.focusState = dl0.Inactive;
    }
}
