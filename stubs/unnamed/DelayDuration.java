/*
 * Stand-in for the box of a value class kept in one long, under the name the schedulers use for a
 * delay (kotlin.time.Duration: a length of time; here the milliseconds) and the name a converter uses
 * for two packed floats. packed is the long itself.
 */
package unnamed;

public final class DelayDuration {
    public final long packed;

    public DelayDuration(long packed) {
        this.packed = packed;
    }
}
