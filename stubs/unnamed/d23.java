/*
 * Stand-in for a few Compose helpers under one obfuscated name: Z rememberComposableLambda (the
 * composable lambda object, kept in the composition), B clip, C clip to bounds, d Canvas (an
 * empty node; drawing does nothing).
 */
package unnamed;

public final class d23 {
    private d23() {
    }

    /** rememberComposableLambda(key, lambda): the lambda wrapped with its group key. */
    public static ContentPainter Z(int key, Object lambda, Object composer) {
        return new ContentPainter(key, lambda, true);
    }

    /** Modifier.clip(shape). */
    public static UiKit.AnyModifier B(Object modifier, Object shape) {
        return UiKit.then(modifier, new UiKit.Element("clip", shape));
    }

    /** Modifier.clipToBounds(). */
    public static UiKit.AnyModifier C(Object modifier) {
        return UiKit.then(modifier, new UiKit.Element("clipToBounds"));
    }

    /** Canvas(modifier, onDraw): an empty node. */
    public static void d(Object modifier, Object onDraw, Object composer, int changed) {
        UiKit.leaf(composer, modifier);
    }
}
