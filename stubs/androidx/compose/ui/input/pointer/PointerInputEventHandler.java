/*
 * Stand-in for Compose UI's PointerInputEventHandler (the block of Modifier.pointerInput). The
 * stand-in has no pointer input: nothing is laid out or touched, so a handler is kept on its
 * modifier and never run. Each first-commit handler declares its invoke with the scope and
 * continuation types its own file names; this type only marks them as handlers.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    /**
     * The handler's gesture loop over a pointer input scope. The stand-in delivers no pointer
     * events, so by default the loop ends at once (handlers whose file names this scope type
     * override it).
     */
    default Object invoke(unnamed.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
