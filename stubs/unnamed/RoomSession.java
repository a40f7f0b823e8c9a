/*
 * Stand-in: the Compose composer under the name the chat code gives it; see RenderContext. record is
 * Composer.apply: it runs block on the current node with value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class RoomSession extends UiComposer {
    public final void record(Function2<Object, Object, ?> block, Object value) {
        UiKit.update(this, block, value);
    }

    /** Whether the body runs (Composer.shouldExecute under the name the room dialogs call it). */
    public final boolean shouldCompose(int parametersChanged, boolean mustRun) {
        return V(parametersChanged, mustRun);
    }

    /** Composer.skipToGroupEnd under the name the room dialogs call it. */
    public final void skipToEnd() {
        Y();
    }
}
