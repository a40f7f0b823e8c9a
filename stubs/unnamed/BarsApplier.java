/* Stand-in for androidx.activity's edge-to-edge set-up step, renamed: kind 1 asks each bar style
 * whether its bar is dark for the view's resources and has the styler apply both bars to the
 * activity's window. It runs once when the bars are set up and again from BarsObserverView on
 * each configuration change. */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class BarsApplier implements Runnable {
    public final BarsStyler styler;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public BarsApplier(BarsStyler styler, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View view, int kind) {
        this.styler = styler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                Resources resources = view.getResources();
                boolean statusBarDark = statusBarStyle.isDark(resources);
                boolean navigationBarDark = navigationBarStyle.isDark(resources);
                styler.apply(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarDark,
                        navigationBarDark);
                break;
            }
            default:
                throw new IllegalStateException("unknown bar set-up kind " + kind);
        }
    }
}
