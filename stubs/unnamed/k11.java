/* Stand-in for small helpers merged under one obfuscated name: d tells whether a pointer change went down (unconsumed, pressed now, not before); j is a view's parent. */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class k11 {
    private k11() {
    }

    public static boolean d(zq1 change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    public static ViewParent j(View view) {
        return view.getParent();
    }
}
