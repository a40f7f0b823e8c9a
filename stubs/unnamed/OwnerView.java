/* Stand-in for the Compose host view (the Android view that owns a composed layout tree). */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class OwnerView extends ViewGroup {
    protected OwnerView(Context context) {
        super(context);
    }
}
