/*
 * Reports whether interaction is enabled, and creates a ViewInteraction for a view and density.
 */
package unnamed;

import android.view.View;

public interface ViewInteractionProvider {
    boolean isEnabled();

    ViewInteraction create(View view, DensityScope density);
}
