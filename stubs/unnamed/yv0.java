/* Stand-in for androidx.collection's empty int-object map under its obfuscated name: a, a map with nothing in it. */
package unnamed;

public final class yv0 {
    private yv0() {
    }

    public static final bd1 a = new bd1(0);
}
