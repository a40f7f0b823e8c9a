/*
 * Stand-in for Compose animation's standard easings: DEFAULT is FastOutSlowIn (the cubic Bezier
 * curve through (0.4, 0) and (0.2, 1)), LINEAR returns the fraction unchanged.
 */
package unnamed;

public final class Easings {
    private Easings() {
    }

    public static final EasingFunction LINEAR = fraction -> fraction;
    public static final EasingFunction DEFAULT = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);

    /** A cubic Bezier easing from (0, 0) to (1, 1) with control points (a, b) and (c, d). */
    public static final class CubicBezier implements EasingFunction {
        private final float a;
        private final float b;
        private final float c;
        private final float d;

        public CubicBezier(float a, float b, float c, float d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        private static float bezier(float p1, float p2, float t) {
            float u = 1 - t;
            return 3 * p1 * u * u * t + 3 * p2 * u * t * t + t * t * t;
        }

        @Override
        public float transform(float fraction) {
            if (fraction <= 0f) {
                return 0f;
            }
            if (fraction >= 1f) {
                return 1f;
            }
            // Finds t with x(t) = fraction by bisection (x is increasing), then gives y(t).
            float low = 0f;
            float high = 1f;
            float t = fraction;
            for (int i = 0; i < 32; i++) {
                t = (low + high) / 2;
                float x = bezier(a, c, t);
                if (Math.abs(x - fraction) < 1e-5f) {
                    break;
                }
                if (x < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return bezier(b, d, t);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CubicBezier && ((CubicBezier) o).a == a && ((CubicBezier) o).b == b
                && ((CubicBezier) o).c == c && ((CubicBezier) o).d == d;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
        }

        @Override
        public String toString() {
            return "CubicBezierEasing(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ")";
        }
    }
}
