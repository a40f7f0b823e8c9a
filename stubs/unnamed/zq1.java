/* Stand-in for Compose UI's PointerInputChange under an obfuscated name: the pointer id, whether it is pressed now and was before, and whether a handler consumed it. */
package unnamed;

public final class zq1 {
    public final long id;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public zq1(long id, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
