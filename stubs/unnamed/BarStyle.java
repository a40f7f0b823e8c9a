/* Stand-in for androidx.activity.SystemBarStyle under a second name (the auto style: a light and
 * a dark scrim and a dark-mode test); it is a SystemBarStyle. */
package unnamed;

public final class BarStyle extends SystemBarStyle {
    public BarStyle(int lightScrim, int darkScrim, ln0 detectDarkMode) {
        super(lightScrim, darkScrim, detectDarkMode);
    }
}
