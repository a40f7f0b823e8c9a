/*
 * Stand-in for Compose's mutableFloatStateOf state under an obfuscated name: h reads the float
 * value, i writes it. The value is held in a snapshot state (gn1), so a write recomposes its
 * readers.
 */
package unnamed;

public class cn1 {
    private final gn1 state;

    public cn1(float value) {
        this.state = new gn1(value, fp0.F);
    }

    public float h() {
        return ((Number) state.getValue()).floatValue();
    }

    public void i(float value) {
        state.setValue(value);
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + h() + ")";
    }
}
