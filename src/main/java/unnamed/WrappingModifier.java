/*
 * Pairs a modifier with a transform and unwraps a nested WrappingModifier, so the stored modifier
 * is never itself a wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappingModifier implements Modifier {
    public final Function1 transform;
    public final Modifier modifier;

    public WrappingModifier(Modifier modifier, Function1 transform) {
        modifier.getClass();
        this.transform = transform;
        this.modifier = modifier instanceof WrappingModifier ? ((WrappingModifier) modifier).modifier : modifier;
    }
}
