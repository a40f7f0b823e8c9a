/*
 * Stand-in for Compose UI's Rect under its obfuscated name: left a, top b, right c, bottom d in
 * pixels; e is the empty rect at the origin.
 */
package unnamed;

public final class ow1 {
    public static final ow1 e = new ow1(0.0F, 0.0F, 0.0F, 0.0F);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ow1(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ow1)) {
            return false;
        }
        ow1 that = (ow1) other;
        return Float.compare(a, that.a) == 0 && Float.compare(b, that.b) == 0 && Float.compare(c, that.c) == 0
            && Float.compare(d, that.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
