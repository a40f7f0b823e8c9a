/*
 * Stand-in for Compose's MutableFloatState (a snapshot float state) under a readable name:
 * readValue reads it, writeValue writes it; the state is cn1's.
 */
package unnamed;

public final class FloatStateCell extends cn1 {
    public FloatStateCell(float initial) {
        super(initial);
    }

    public float readValue() {
        return h();
    }

    public void writeValue(float value) {
        i(value);
    }
}
