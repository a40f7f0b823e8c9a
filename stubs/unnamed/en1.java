/*
 * Stand-in for Compose's mutableLongStateOf state under an obfuscated name: h reads the long
 * value, i writes it. The value is held in a snapshot state (gn1), so a write recomposes its
 * readers.
 */
package unnamed;

public class en1 {
    private final gn1 state;

    public en1(long value) {
        this.state = new gn1(value, fp0.F);
    }

    public long h() {
        return ((Number) state.getValue()).longValue();
    }

    public void i(long value) {
        state.setValue(value);
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + h() + ")";
    }
}
