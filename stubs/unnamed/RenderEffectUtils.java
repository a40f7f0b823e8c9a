/*
 * Stand-in for Compose's render-effect helper: the effect that leaves the content as it is (a blur
 * of radius zero on both axes).
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectUtils {
    private RenderEffectUtils() {
    }

    /** An offset of zero: the platform effect that changes nothing. */
    public static RenderEffect emptyEffect() {
        return RenderEffect.createOffsetEffect(0.0F, 0.0F);
    }
}
