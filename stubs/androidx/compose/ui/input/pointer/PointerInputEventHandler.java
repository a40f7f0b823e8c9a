/*
 * Stand-in for Compose UI's PointerInputEventHandler (the block of Modifier.pointerInput). The
 * stand-in has no pointer input: nothing is laid out or touched, so a handler is kept on its
 * modifier and never run. Each first-commit handler declares its invoke with the scope and
 * continuation types its own file names; this type only marks them as handlers.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
