/* Stand-in for what attaches an Android view to the composition (and detaches it on dispose). */
package unnamed;

import android.view.View;

public interface ViewAttacher {
    void attach(View view);

    void detach(View view);
}
