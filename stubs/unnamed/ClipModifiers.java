/* Stand-in for Compose UI's Modifier.clip(shape) under a readable name (see d23). */
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static UiKit.AnyModifier clip(Object modifier, Object shape) {
        return UiKit.then(modifier, new UiKit.Element("clip", shape));
    }
}
