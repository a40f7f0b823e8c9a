/*
 * Stand-in for Compose's composable lambda under a readable name (a group key and the lambda), as
 * the lazy list's item contents hold it: invoked with (item scope, composer, changed) or, for
 * items(), with (item scope, index, composer, changed), it runs the lambda in its own group.
 */
package unnamed;

public final class ComposerHolder implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object content;
    public final boolean tracked;

    public ComposerHolder(int key, Object content, boolean tracked) {
        this.key = key;
        this.content = content;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(key);
        Object result = UiKit.content3(content, scope, composer, changed instanceof Integer ? (Integer) changed : 0);
        c.endCurrentGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(key);
        Object result;
        if (content instanceof kotlin.jvm.functions.Function4) {
            result = ((kotlin.jvm.functions.Function4) content).invoke(scope, index, composer, changed);
        } else {
            java.lang.reflect.Method m = UiKit.declared(content, 4, "invoke", "e", "c", "compose", "render");
            result = m != null ? UiKit.callDeclared(content, new String[] {m.getName()}, scope, index, composer, changed)
                : UiKit.content3(content, scope, composer, (Integer) changed);
        }
        c.endCurrentGroup();
        return result;
    }
}
