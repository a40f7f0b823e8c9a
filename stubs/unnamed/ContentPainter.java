/*
 * Stand-in for Compose's composable lambda (the object that the compiler wraps a composable
 * lambda in): a group key, the lambda, and calls that run the lambda inside its own group.
 * It is pz (the obfuscated name) under a readable name.
 */
package unnamed;

public final class ContentPainter extends pz implements pn0, SuspendFunction2 {
    public final int key;
    public final Object content;
    public final boolean tracked;

    public ContentPainter(int key, Object content, boolean tracked) {
        super(key, content, tracked);
        this.key = key;
        this.content = content;
        this.tracked = tracked;
    }

    /** Calls a composable function object, whichever of the lambda types it has. */
    public static Object call(Object function, Object first, Object second) {
        if (function instanceof pn0) {
            return ((pn0) function).e(first, second);
        }
        if (function instanceof SuspendFunction2) {
            return ((SuspendFunction2) function).invoke(first, second);
        }
        return ((kotlin.jvm.functions.Function2) function).invoke(first, second);
    }

    @Override
    public Object e(Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(key);
        Object result = call(content, composer, changed);
        c.endCurrentGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return e(composer, changed);
    }

    public Object paint(Object composer, int changed) {
        return e(composer, changed);
    }
}
