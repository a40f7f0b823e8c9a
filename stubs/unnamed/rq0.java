/*
 * Stand-in: an obfuscated holder of Kotlin standard-library helpers (kotlin.ranges). Only the
 * members the build's callers use are here, each handing on to the stdlib.
 */
package unnamed;

public final class rq0 {
    private rq0() {
    }

    /** value.coerceIn(min, max): value kept within min..max. */
    public static int u(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
