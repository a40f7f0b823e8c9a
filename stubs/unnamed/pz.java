/*
 * Stand-in for Compose's ComposableLambdaImpl under an obfuscated name: a group key (a), the
 * lambda (b) and whether it is tracked (d). Calling it with (composer, changed), or with a scope
 * or modifier first (c), runs the lambda inside its own group. ContentPainter is the same thing
 * under a readable name and extends it.
 */
package unnamed;

public class pz implements pn0, SuspendFunction2, kotlin.jvm.functions.Function3 {
    public final int a;
    public final Object b;
    public final boolean d;

    public pz(int key, Object content, boolean tracked) {
        this.a = key;
        this.b = content;
        this.d = tracked;
    }

    private static int flags(Object changed) {
        return changed instanceof Integer ? (Integer) changed : 0;
    }

    @Override
    public Object e(Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(a);
        Object result = UiKit.content2(b, composer, flags(changed));
        c.endCurrentGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return e(composer, changed);
    }

    /** Runs a lambda that takes a first argument (a scope or modifier) before (composer, changed). */
    public Object c(Object first, Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(a);
        Object result = UiKit.content3(b, first, composer, flags(changed));
        c.endCurrentGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return c(first, composer, changed);
    }
}
