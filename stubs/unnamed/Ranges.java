/* Stand-in for kotlin.ranges.RangesKt under a renamed name: clamp is coerceIn (hands on to the stdlib). */
package unnamed;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    /** value limited to min..max (min must not exceed max). */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
