/*
 * Stand-in for kotlin stdlib functions merged under one renamed name; each hands on to kotlin:
 * H(float) is roundToInt (kotlin.math), i(a, b) is compareValues (kotlin.comparisons, nulls
 * first).
 */
package unnamed;

public final class x81 {
    private x81() {
    }

    public static int H(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int i(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
