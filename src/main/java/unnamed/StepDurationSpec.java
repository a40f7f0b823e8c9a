/*
 * An animation spec that holds the initial value until durationMillis has passed and then jumps
 * straight to the target. c reports the duration, e returns 0, and d returns the velocity it was
 * given unchanged.
 */
package unnamed;

public final class StepDurationSpec implements i13 {
    public final int durationMillis;

    public StepDurationSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final int c() {
        return this.durationMillis;
    }

    @Override
    public final ld d(long timeNanos, ld initial, ld target, ld velocity) {
        return velocity;
    }

    @Override
    public final int e() {
        return 0;
    }

    /**
     * The cast to long comes before the multiplication so large durations do not overflow int.
     * Example: 300 ms gives a threshold of 300,000,000 ns, so at 299,999,999 ns the initial value
     * is returned and at 300,000,000 ns the target.
     */
    @Override
    public final ld f(long timeNanos, ld initial, ld target, ld velocity) {
        // Holds the initial value until the duration has passed, then jumps to the target
        return timeNanos < ((long) this.durationMillis) * 1000000 ? initial : target;
    }
}
