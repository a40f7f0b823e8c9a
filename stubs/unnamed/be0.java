/*
 * Stand-in for the constants of Android's fling spline (as OverScroller and Compose's Android
 * fling use them) under an obfuscated name: a is the scroll friction, b the deceleration rate
 * ln(0.78) / ln(0.9), c that rate less one. A fling of velocity v travels
 * a * k * exp(b / c * ln(0.35 * |v| / (a * k))) pixels, k being the physical coefficient.
 */
package unnamed;

public final class be0 {
    private be0() {
    }

    public static final double a = 0.015F;
    public static final double b = Math.log(0.78) / Math.log(0.9);
    public static final double c = b - 1.0;
}
