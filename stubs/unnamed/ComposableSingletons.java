/*
 * Stand-in for a toolkit wrapper composable under a readable name: show composes the content it
 * is given (ContentLambda4 shows its wrapped body this way). The stand-in adds nothing around the
 * content, since nothing is drawn. INSTANCE is the holder object the caller keeps.
 */
package unnamed;

public final class ComposableSingletons extends SingletonHolder {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private ComposableSingletons() {
    }

    /** Composes content (a composable lambda of (composer, changed)) with the content's bits of changed. */
    public static void show(Object content, Object composer, int changed) {
        UiKit.content2(content, composer, changed & 14);
    }
}
