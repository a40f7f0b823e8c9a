/*
 * Stand-in: a snapshot state under the name some screens and jobs keep a single value in (link
 * previews of a message, drag offsets, counters). It is the runtime's mutable state (gn1), so a
 * composable that reads it recomposes when it is written.
 */
package unnamed;

public class FloatState extends MutableState {
    public FloatState(Object value) {
        super(value, null);
    }
}
