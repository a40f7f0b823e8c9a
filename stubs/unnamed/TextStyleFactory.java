/* Stand-in for library code that was merged under one renamed name:
 * - the instance side is androidx.core's WindowInsetsControllerCompat implementation base: it
 *   sets whether the status and navigation bars show dark icons (a "light" bar appearance);
 *   BaseController, Api26Controller, Api30Controller and Api35Controller extend it;
 * - the static side is two Compose helpers: TextStyle default resolution (create) and turning
 *   vector path nodes into a clip path (applyPath).
 * The static helpers take and return Object so that the system-bar chain, which the start needs,
 * does not depend on the text and vector classes of the Compose stand-in. */
package unnamed;

import java.util.List;

public abstract class TextStyleFactory {

    /** true: the status bar shows dark icons (for a light bar); false: light icons. */
    public abstract void setAppearanceLightStatusBars(boolean light);

    /** true: the navigation bar shows dark icons (for a light bar); false: light icons. */
    public abstract void setAppearanceLightNavigationBars(boolean light);

    /**
     * The text style with defaults for the layout direction. The stand-in keeps styles as given
     * (its readers apply their own fallbacks for absent values), so the style is returned as is.
     */
    public static Object create(Object style, Object layoutDirection) {
        style.getClass();
        layoutDirection.getClass();
        return style;
    }

    /**
     * Fills the clip path of a vector group from its path nodes. The stand-in draws nothing and
     * never clips, so the nodes are only checked, and the path is left as it is.
     */
    public static void applyPath(List nodes, Object path) {
        nodes.getClass();
        path.getClass();
    }
}
