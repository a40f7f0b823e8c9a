/*
 * Stand-in for two small Compose UI function objects under one obfuscated name: x is the
 * predicate "is a composed modifier" that materializing a modifier asks (none are built here, so
 * it is false), and the instance u00.g is the "apply reused node" update, which has nothing to
 * do on a node made afresh.
 */
package unnamed;

public final class q6 implements ln0, pn0 {
    public static final q6 x = new q6(0);

    public final int kind;

    public q6(int kind) {
        this.kind = kind;
    }

    /** The predicate: whether a modifier element is a composed modifier. */
    @Override
    public Object g(Object element) {
        return Boolean.FALSE;
    }

    /** The node update: nothing to apply. */
    @Override
    public Object e(Object node, Object value) {
        return UnitValue.INSTANCE;
    }
}
