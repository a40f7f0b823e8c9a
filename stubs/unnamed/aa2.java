/* Stand-in for Compose UI's ScrollAxisRange under an obfuscated name: a the current value, b the maximum value (both read through functions), c reverse scrolling. */
package unnamed;

public final class aa2 {
    public final an0 a;
    public final an0 b;
    public final boolean c;

    public aa2(an0 value, an0 maxValue, boolean reverseScrolling) {
        this.a = value;
        this.b = maxValue;
        this.c = reverseScrolling;
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + a.a() + ", maxValue=" + b.a() + ", reverseScrolling=" + c + ")";
    }
}
