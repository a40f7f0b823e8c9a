/* A state the code rules out was reached (the "when" of a sealed set of frames matched nothing). */
package unnamed;

public final class Invariant {
    private Invariant() {
    }

    public static void fail() {
        throw new IllegalStateException("unexpected call-socket frame");
    }
}
