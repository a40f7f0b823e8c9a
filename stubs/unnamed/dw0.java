/*
 * Stand-in for Compose UI's IntRect under its obfuscated name: left a, top b, right c, bottom d in
 * whole pixels.
 */
package unnamed;

public final class dw0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public dw0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof dw0)) {
            return false;
        }
        dw0 that = (dw0) other;
        return a == that.a && b == that.b && c == that.c && d == that.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "IntRect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
