/*
 * Stand-in for an edge-effect helper of Compose foundation under an obfuscated name: c(effect) is
 * how far the edge effect is stretched (EdgeEffect.getDistance, API 31 and above; 0 before).
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public final class me {
    private me() {
    }

    public static float c(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return effect.getDistance();
        }
        return 0.0F;
    }
}
