/*
 * Stand-in for the bodies of composable lambdas that the obfuscation merged under one name; the
 * int picks the body. Kind 6 is the content kept in a file's composable singletons
 * (CallUiUtils.DEFAULT_SPRING): an empty slot, one node with nothing in it.
 */
package unnamed;

public final class c00 implements pn0 {
    public final int kind;

    public c00(int kind) {
        this.kind = kind;
    }

    /** Runs the body with (composer, changed). */
    @Override
    public Object e(Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        int flags = changed instanceof Integer ? (Integer) changed : 0;
        if (c.V(flags & 1, (flags & 3) != 2)) {
            UiKit.leaf(composer, tb1.a);
        } else {
            c.Y();
        }
        return UnitValue.INSTANCE;
    }
}
