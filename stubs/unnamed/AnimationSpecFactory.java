/* Stand-in for Compose animation's animateDpAsState under a readable name; see ColorAnimations (the value reaches its target at once). */
package unnamed;

public final class AnimationSpecFactory {
    private AnimationSpecFactory() {
    }

    /** animateDpAsState(target, spec): a state that holds Dimension(target). */
    public static ReadableState animateValue(float target, MotionSpec spec, f10 composer) {
        return ColorAnimations.animateTo(new Dimension(target), composer);
    }
}
