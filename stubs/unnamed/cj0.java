/*
 * Stand-in for a small Compose UI value class that wraps one int (a), under its obfuscated name.
 * Two are equal when their ints are.
 */
package unnamed;

public final class cj0 {
    public final int a;

    public cj0(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cj0 && ((cj0) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "cj0(" + a + ")";
    }
}
