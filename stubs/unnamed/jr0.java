/* Stand-in for Compose UI's Alignment companion under another obfuscated name: p top, q centerVertically, s start, k center, g top start (the same biases as nq0's). */
package unnamed;

public final class jr0 {
    private jr0() {
    }

    public static final cl p = nq0.o;
    public static final cl q = nq0.p;
    public static final bl s = nq0.r;
    public static final dl k = nq0.j;
    public static final dl g = nq0.f;
}
