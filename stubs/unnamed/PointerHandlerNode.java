/*
 * Stand-in for Compose UI's pointer-input modifier node (the node of Modifier.pointerInput, which
 * PointerInputElement creates and updates): the keys input handling is tied to and the handler.
 * The stand-in delivers no pointer events, so no handler runs; resetPointerInput, called when a
 * key or the handler's class changes, tells the node's owner (onDirty) that input handling must
 * start again.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerNode extends ModifierNode2 {
    public Object key;
    public Object extraKey;
    public PointerInputEventHandler handler;

    public PointerHandlerNode(Object key, Object extraKey, PointerInputEventHandler handler) {
        this.key = key;
        this.extraKey = extraKey;
        this.handler = handler;
    }

    /** Input handling starts again with the current keys and handler. */
    public void resetPointerInput() {
        if (onDirty != null) {
            onDirty.invoke();
        }
    }
}
