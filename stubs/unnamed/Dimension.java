/*
 * Stand-in for Compose UI's Dp (a length in density-independent pixels) under a readable name:
 * value is the length (e is the same value under its obfuscated field name). The static helpers
 * compare two raw dp floats as Dp does (Float.compare, so NaN equals NaN), and format gives Dp's
 * text.
 */
package unnamed;

public final class Dimension implements Comparable<Dimension> {
    public final float value;
    public final float e;

    public Dimension(float value) {
        this.value = value;
        this.e = value;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equalsDp(float a, float b) {
        return areEqual(a, b);
    }

    /** "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }

    @Override
    public int compareTo(Dimension other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && areEqual(value, ((Dimension) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
