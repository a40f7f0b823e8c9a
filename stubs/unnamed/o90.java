/*
 * Stand-in for a Compose UI value made of two floats (a horizontal and a vertical factor, as a
 * scale factor is): a and b. Nothing is measured with it.
 */
package unnamed;

public final class o90 {
    public final float a;
    public final float b;

    public o90(float a, float b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof o90)) {
            return false;
        }
        o90 that = (o90) other;
        return Float.compare(a, that.a) == 0 && Float.compare(b, that.b) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(a) + Float.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
