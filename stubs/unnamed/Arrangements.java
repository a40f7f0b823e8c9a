/* Stand-in for Compose foundation's Arrangement object under a readable name: start and top. */
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static final pf start = (pf) uv0.g;
    public static final pf top = (pf) uv0.i;
}
