/* Stand-in for Compose UI's LocalDensity (field h of the obfuscated locals class): the density of the host activity's display when nothing provides one. */
package unnamed;

import android.util.DisplayMetrics;

public final class u10 {
    private u10() {
    }

    public static final UiKit.Local h = new UiKit.Local("LocalDensity", () -> {
        ComposeHost host = ComposeHost.current;
        if (host == null) {
            throw new IllegalStateException("CompositionLocal LocalDensity not present");
        }
        DisplayMetrics metrics = host.activity.getResources().getDisplayMetrics();
        return new l90.Of(metrics.density, host.activity.getResources().getConfiguration().fontScale);
    });
}
