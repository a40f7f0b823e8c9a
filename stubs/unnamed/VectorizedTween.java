/*
 * Stand-in for Compose animation's VectorizedTweenSpec: a tween of durationMillis that moves each
 * component from its start to its end along easing.
 */
package unnamed;

public final class VectorizedTween implements VectorizedAnimation {
    public final int durationMillis;
    public final EasingFunction easing;

    public VectorizedTween(int durationMillis, EasingFunction easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
