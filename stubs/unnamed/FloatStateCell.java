/*
 * Stand-in for Compose's MutableFloatState (a snapshot float state) under a readable name:
 * readValue reads it, writeValue writes it; a write recomposes what read it, as for every state
 * of the runtime (gn1).
 */
package unnamed;

public final class FloatStateCell {
    private final gn1 state;

    public FloatStateCell(float initial) {
        this.state = new gn1(initial, fp0.F);
    }

    public float readValue() {
        return (Float) state.getValue();
    }

    public void writeValue(float value) {
        state.setValue(value);
    }
}
