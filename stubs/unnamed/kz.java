/*
 * Stand-in for a small tagged value under an obfuscated name (like mo0): an instance carries one
 * int, e.g. SafeLazyProvider's default cache timeout.
 */
package unnamed;

public final class kz {
    public final int a;

    public kz(int value) {
        this.a = value;
    }
}
