/* Stand-in for Compose's SolidColor brush under an obfuscated name: a is the packed colour. */
package unnamed;

public final class jh2 extends in {
    public final long a;

    public jh2(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jh2 && ((jh2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + new cx(a) + ")";
    }
}
