/*
 * Stand-in for Compose UI's FocusProperties canFocus property under a readable name: whether a
 * node can take focus, read and written.
 */
package unnamed;

public interface FocusCapability {
    void setCanFocus(boolean canFocus);

    boolean getCanFocus();
}
