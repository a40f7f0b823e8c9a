/*
 * A click that writes a state: kind 22, the composer's "Insert table" button, raises the
 * table-insert request held in state (the room screen then puts a table into the draft).
 */
package unnamed;

public final class StateAction implements ClickCallback {
    public final Object state;
    public final int kind;

    public StateAction(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 22) {
            throw new IllegalStateException("No state action of kind " + kind);
        }
        ((ae1) state).setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
