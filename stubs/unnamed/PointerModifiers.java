/* Stand-in for Compose UI's Modifier.pointerInput(key, handler) under a readable name: nothing is touched here, the element keeps its handler. */
package unnamed;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static UiKit.AnyModifier pointerInput(Object modifier, Object key, Object handler) {
        return UiKit.then(modifier, new UiKit.Element("pointerInput", key, handler));
    }
}
