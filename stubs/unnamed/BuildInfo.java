/* Stand-in for the platform's build information under a readable name: VERSION is the SDK level the app runs on. */
package unnamed;

public final class BuildInfo {
    public static final int VERSION = android.os.Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
