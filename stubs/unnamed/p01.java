/*
 * Stand-in for a few Compose helpers under one obfuscated name: b HorizontalDivider (an empty
 * node marked "divider"), D rememberComposableLambda (the lambda wrapped with its group key).
 */
package unnamed;

public final class p01 {
    private p01() {
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void b(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        UiKit.leaf(composer, modifier).props.put("divider", Boolean.TRUE);
    }

    /** rememberComposableLambda(key, lambda). */
    public static ContentPainter D(int key, Object lambda, Object composer) {
        return new ContentPainter(key, lambda, true);
    }
}
