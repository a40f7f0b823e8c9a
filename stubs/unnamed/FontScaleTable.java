/*
 * Stand-in for the non-linear font scaling tables (Android's / Compose's FontScaleConverterFactory)
 * under the name the code uses. SCALE_VALUES are the font scales that have a table (the
 * accessibility steps of the system font size setting). lookup gives the converter for a scale:
 * that scale's table, a blend of the two tables around it, a blend with linear scaling below the
 * first step, and null (linear scaling) above the last step or below 1.03.
 */
package unnamed;

public final class FontScaleTable {
    public static final float[] SCALE_VALUES = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    /** The sp sizes every table has a point for. */
    private static final float[] POINTS_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    private static final FontScaleConverter[] TABLES = new FontScaleConverter[SCALE_VALUES.length];

    static {
        for (int i = 0; i < SCALE_VALUES.length; i++) {
            TABLES[i] = table(SCALE_VALUES[i]);
        }
    }

    private FontScaleTable() {
    }

    /**
     * The table for scale: up to 12 sp text grows by the full scale; above it the growth shrinks
     * with the square root of the size (at scale 2, 14 sp gives about 27 dp, 100 sp about 135 dp).
     */
    private static FontScaleConverter table(float scale) {
        float[] dp = new float[POINTS_SP.length];
        for (int i = 0; i < POINTS_SP.length; i++) {
            float sp = POINTS_SP[i];
            float growth = sp <= 12f ? sp : (float) Math.sqrt(12f * sp);
            dp[i] = sp + (scale - 1f) * growth;
        }
        return new FontScaleConverter(POINTS_SP, dp);
    }

    private static FontScaleConverter linear(float scale) {
        float[] dp = new float[POINTS_SP.length];
        for (int i = 0; i < POINTS_SP.length; i++) {
            dp[i] = POINTS_SP[i] * scale;
        }
        return new FontScaleConverter(POINTS_SP, dp);
    }

    private static FontScaleConverter blend(FontScaleConverter start, FontScaleConverter end, float fraction) {
        float[] dp = new float[POINTS_SP.length];
        for (int i = 0; i < POINTS_SP.length; i++) {
            dp[i] = start.toDp[i] + (end.toDp[i] - start.toDp[i]) * fraction;
        }
        return new FontScaleConverter(POINTS_SP, dp);
    }

    public static FontScaleConverter lookup(float fontScale) {
        if (fontScale < 1.03f || fontScale > SCALE_VALUES[SCALE_VALUES.length - 1]) {
            return null;
        }
        for (int i = 0; i < SCALE_VALUES.length; i++) {
            if (fontScale == SCALE_VALUES[i]) {
                return TABLES[i];
            }
            if (fontScale < SCALE_VALUES[i]) {
                if (i == 0) {
                    float fraction = (fontScale - 1f) / (SCALE_VALUES[0] - 1f);
                    return blend(linear(1f), TABLES[0], fraction);
                }
                float fraction = (fontScale - SCALE_VALUES[i - 1]) / (SCALE_VALUES[i] - SCALE_VALUES[i - 1]);
                return blend(TABLES[i - 1], TABLES[i], fraction);
            }
        }
        return null;
    }
}
