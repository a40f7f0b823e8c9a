/*
 * Time arithmetic for call ringing.
 */
package unnamed;

public final class TimeMath {
    private TimeMath() {
    }

    /** Milliseconds from now until the deadline; 0 without a deadline, negative once it passed. */
    public static long millisUntil(Long deadline, long now) {
        return deadline == null ? 0L : deadline - now;
    }
}
