/* Stand-in for the cached per-API edge-to-edge implementation of androidx.activity, renamed: the
 * styler chosen for this device's API level on first use, kept for the process. */
package unnamed;

public final class StylerCache {
    public static BarsStyler cached;

    private StylerCache() {
    }
}
