/*
 * Stand-in for Material 3's ripple() indication under an obfuscated name. a(radius, defaults,
 * color, bounded) makes one; defaults bit 0 leaves bounded true, bit 1 the radius unspecified, bit
 * 2 the colour unspecified. Nothing is drawn; the values are kept.
 */
package unnamed;

public final class j62 {
    public final boolean bounded;
    public final float radius;
    public final long color;

    private j62(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    public static j62 a(float radius, int defaults, long color, boolean bounded) {
        return new j62((defaults & 1) != 0 || bounded, (defaults & 2) != 0 ? Float.NaN : radius,
            (defaults & 4) != 0 ? cx.g : color);
    }

    @Override
    public String toString() {
        return "ripple(bounded=" + bounded + ", radius=" + radius + ", color=" + new cx(color) + ")";
    }
}
