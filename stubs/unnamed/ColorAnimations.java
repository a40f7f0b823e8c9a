/*
 * Stand-in for Compose animation's animate*AsState under a readable name. There is no frame clock
 * here, so an animation reaches its target at once: the remembered state takes each new target in
 * the composition that asks for it (animateColor for colours, AnimationSpecFactory for dp values).
 */
package unnamed;


public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** animateColorAsState(target, spec): a state that holds Color2(target). */
    public static ReadableState animateColor(long target, MotionSpec spec, f10 composer) {
        return animateTo(new Color2(target), composer);
    }

    /** The remembered state of an animation, moved to target when target changed. */
    static ReadableState animateTo(Object target, RenderContext composer) {
        return ad.snap(composer, -1462958171, target);
    }
}
