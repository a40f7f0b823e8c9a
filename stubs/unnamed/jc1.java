/*
 * Stand-in for Material 3's MotionSchemeKeyTokens under an obfuscated name: each token names the
 * spring (damping ratio and stiffness) of the standard motion scheme; n01.B reads it.
 */
package unnamed;

public enum jc1 {
    DefaultSpatial(0.9F, 700.0F),
    FastSpatial(0.9F, 1400.0F),
    SlowSpatial(0.9F, 300.0F),
    DefaultEffects(1.0F, 1600.0F),
    FastEffects(1.0F, 3800.0F),
    SlowEffects(1.0F, 800.0F);

    public final float dampingRatio;
    public final float stiffness;

    jc1(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    /** A spring animation spec. */
    public static final class Spring {
        public final float dampingRatio;
        public final float stiffness;

        public Spring(float dampingRatio, float stiffness) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
        }

        @Override
        public String toString() {
            return "spring(dampingRatio=" + dampingRatio + ", stiffness=" + stiffness + ")";
        }
    }
}
