/* Stand-in for androidx.core's per-API-level helper statics (WindowCompat and ViewCompat
 * implementation classes), merged under one renamed name:
 * f: whether the window's decor fits the system windows, API 30 to 34;
 * g: the same from API 35;
 * h: marks a view important for content capture, API 30 and later. */
package unnamed;

import android.view.View;
import android.view.Window;

public final class k1 {
    private k1() {
    }

    /**
     * API 30 to 34. Besides the window setting, the decor keeps the legacy LAYOUT_STABLE flag in
     * step (set when the content is laid out behind the bars), as views that still read the old
     * flags expect.
     */
    public static void f(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows
                ? (visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                : (visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** API 35 and later: the window setting alone decides. */
    public static void g(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** API 30 and later. */
    public static void h(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
