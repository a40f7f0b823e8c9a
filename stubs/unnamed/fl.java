/* Stand-in for Compose's tint ColorFilter (ColorFilter.tint(color, blendMode)) under an obfuscated name: a colour, b blend mode. */
package unnamed;

public final class fl {
    public final long a;
    public final int b;

    public fl(long color, int blendMode) {
        this.a = color;
        this.b = blendMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fl && ((fl) other).a == a && ((fl) other).b == b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a) * 31 + b;
    }

    @Override
    public String toString() {
        return "BlendModeColorFilter(color=" + new cx(a) + ", blendMode=" + b + ")";
    }
}
