/* Stand-in for Compose UI's FocusEventModifierNode under an obfuscated name: X is onFocusEvent(state). */
package unnamed;

public interface jk0 {
    void X(dl0 state);
}
