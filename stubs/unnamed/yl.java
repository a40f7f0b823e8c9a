/*
 * Stand-in for Compose UI helpers merged under an obfuscated name: d is Density(context), the
 * screen density and font scale of a context's resources (fields e and f of the value it returns).
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class yl {
    private yl() {
    }

    /** Density(context): pixels per dp (e) and the user's font scale (f). */
    public static ContextDensity d(Context context) {
        android.content.res.Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        Configuration configuration = resources.getConfiguration();
        return new ContextDensity(density, configuration.fontScale);
    }

    /** The density of a context: e pixels per dp, f sp per dp. */
    public static final class ContextDensity {
        public final float e;
        public final float f;

        public ContextDensity(float density, float fontScale) {
            this.e = density;
            this.f = fontScale;
        }

        @Override
        public String toString() {
            return "Density(density=" + e + ", fontScale=" + f + ")";
        }
    }
}
