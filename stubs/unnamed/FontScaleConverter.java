/*
 * Stand-in for a non-linear font scale converter (Android's / Compose's FontScaleConverter) under
 * the name the code uses: a table of sp sizes and the dp each becomes at one font scale. Sizes
 * between table points are interpolated linearly; beyond the last point the last point's ratio
 * holds; negative sizes mirror positive ones. Small text grows by the full scale, large text by
 * less, so headings do not crowd the screen.
 */
package unnamed;

public final class FontScaleConverter {
    final float[] fromSp;
    final float[] toDp;

    FontScaleConverter(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    public float convertSpToDp(float sp) {
        return lookup(sp, fromSp, toDp);
    }

    public float convertDpToSp(float dp) {
        return lookup(dp, toDp, fromSp);
    }

    private static float lookup(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int last = from.length - 1;
        if (abs >= from[last]) {
            return sign * abs * (to[last] / from[last]);
        }
        // Below the first point the first point's ratio holds (0 maps to 0).
        if (abs <= from[0]) {
            return sign * abs * (to[0] / from[0]);
        }
        int i = 1;
        while (from[i] < abs) {
            i++;
        }
        float fraction = (abs - from[i - 1]) / (from[i] - from[i - 1]);
        return sign * (to[i - 1] + (to[i] - to[i - 1]) * fraction);
    }

    @Override
    public String toString() {
        return "FontScaleConverter(" + java.util.Arrays.toString(fromSp) + " -> " + java.util.Arrays.toString(toDp) + ")";
    }
}
