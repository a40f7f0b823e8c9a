/* Stand-in for Material 3's RadioButtonColors under an obfuscated name: a selected, b unselected, c disabled selected, d disabled unselected (packed colours). */
package unnamed;

public final class av1 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public av1(long selected, long unselected, long disabledSelected, long disabledUnselected) {
        this.a = selected;
        this.b = unselected;
        this.c = disabledSelected;
        this.d = disabledUnselected;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof av1)) {
            return false;
        }
        av1 that = (av1) other;
        return a == that.a && b == that.b && c == that.c && d == that.d;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Long.hashCode(c)) * 31 + Long.hashCode(d);
    }
}
