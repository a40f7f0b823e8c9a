/* Stand-in for the log tag Jetpack WindowManager's bounds helpers log under. */
package unnamed;

public final class Tags {
    public static final String TAG = "WindowMetricsCalculator";

    private Tags() {
    }
}
