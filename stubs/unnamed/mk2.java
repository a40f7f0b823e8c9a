/*
 * Stand-in for Compose UI's Modifier.pointerInput(key, handler) under an obfuscated name. The
 * stand-in has no pointer input, so the handler is kept on the element and never run.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class mk2 {
    private mk2() {
    }

    public static UiKit.AnyModifier a(Object modifier, Object key, PointerInputEventHandler handler) {
        return UiKit.then(modifier, new UiKit.Element("pointerInput", key, handler));
    }
}
