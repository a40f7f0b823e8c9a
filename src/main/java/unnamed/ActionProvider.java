/*
 * A value made on demand; kind says how.
 * 0: source is a Kotlin function of no arguments (an upload body's stream factory): provide calls it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionProvider {
    public final int kind;
    public final Object source;

    public ActionProvider(Function0<?> source) {
        this.kind = 0;
        this.source = source;
    }

    public Object provide() {
        if (kind == 0) {
            return ((Function0<?>) source).invoke();
        }
        throw new IllegalStateException("ActionProvider kind " + kind);
    }
}
