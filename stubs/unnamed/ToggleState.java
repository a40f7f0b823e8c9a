/*
 * Stand-in for a Boolean snapshot state that a menu item flips (the "toggle" of an option menu): a
 * mutableStateOf(Boolean) whose toggle() writes the opposite value, recomposing its readers.
 */
package unnamed;

public class ToggleState extends gn1 {
    public ToggleState(boolean initial) {
        super(initial, fp0.F);
    }

    /** Writes the opposite of the current value. */
    public void toggle() {
        setValue(!Boolean.TRUE.equals(getValue()));
    }
}
