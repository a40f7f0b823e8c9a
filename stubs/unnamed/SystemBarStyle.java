/* Stand-in for androidx.activity.SystemBarStyle, renamed: the scrim colours of one system bar in
 * light and dark mode, and the test that says which mode applies. */
package unnamed;

import android.content.res.Resources;

public class SystemBarStyle {
    /** Bar colour when the bar is light (dark icons). */
    public final int light;
    /** Bar colour when the bar is dark (light icons). */
    public final int dark;
    /** Takes the Resources and answers a Boolean: true when the bar is dark. */
    public final ln0 detectDarkMode;

    public SystemBarStyle(int light, int dark, ln0 detectDarkMode) {
        this.light = light;
        this.dark = dark;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return Boolean.TRUE.equals(detectDarkMode.g(resources));
    }
}
