/*
 * Stand-in for Compose foundation's ScrollState under its obfuscated name: the scroll position in
 * pixels, kept in a snapshot state (a) so that a change recomposes whatever read it. Nothing is
 * laid out, so the position only changes when code sets it. CornerLargeEnd is the companion's
 * saver, which keeps the position across a saved instance state and rebuilds the state from it.
 */
package unnamed;

public final class be2 {
    public static final Saver CornerLargeEnd = new Saver();

    public final gn1 a;

    public be2(int initial) {
        this.a = new gn1(initial, null);
    }

    /** The saver of a scroll state: the saved form is the position. */
    public static final class Saver {
        private Saver() {
        }

        public Object save(be2 state) {
            return state.a.getValue();
        }

        public be2 restore(Object saved) {
            return new be2(((Number) saved).intValue());
        }
    }
}
