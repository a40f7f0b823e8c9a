/* The label of a call notice's action button (kind 0): the action's text. */
package unnamed;

public final class pq implements qn0 {
    public final String label;
    public final int kind;

    public pq(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        op2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
