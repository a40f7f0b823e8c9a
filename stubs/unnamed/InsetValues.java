/*
 * Stand-in for the insets a screen's body is given (Compose's PaddingValues from a Scaffold, and
 * androidx.core's Insets from the platform) under a readable name. EdgeInsets is the one kind.
 */
package unnamed;

public interface InsetValues {
    /** The platform's insets as edge insets in pixels. */
    static EdgeInsets fromPlatform(android.graphics.Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
