/*
 * Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec under its renamed name:
 * c() the duration in milliseconds, e() the delay in milliseconds, f(playTimeNanos, initial,
 * target, initialVelocity) the value at a play time, d(...) the velocity at a play time.
 */
package unnamed;

public interface i13 {
    int c();

    ld d(long playTimeNanos, ld initialValue, ld targetValue, ld initialVelocity);

    int e();

    ld f(long playTimeNanos, ld initialValue, ld targetValue, ld initialVelocity);
}
