/*
 * Lists the mouse buttons Left, Middle and Right, whose declaration order fixes their ordinals at
 * 0, 1 and 2.
 */
package unnamed;

public enum MouseButton {
    Left,
    Middle,
    Right;

    MouseButton() {
    }

}
