/*
 * Stand-in for a renamed Compose holder of two float states (state.first, state.second). Each is
 * a snapshot state, so a composable that reads one recomposes when FloatPairUpdater writes it.
 */
package unnamed;

public final class PairHolder {
    public final FloatPairState state = new FloatPairState();

    /** The two float states, both 0 at first. */
    public static final class FloatPairState {
        public final FloatCell first = new FloatCell();
        public final FloatCell second = new FloatCell();
    }

    /** One float kept in a snapshot state. */
    public static final class FloatCell extends MutableState {
        public FloatCell() {
            super(0.0f, null);
        }

        public void set(float value) {
            setValue(value);
        }
    }
}
