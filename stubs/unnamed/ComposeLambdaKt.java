/*
 * Stand-in for Compose helpers under a readable name: rememberComposableLambda / rememberLambda
 * (the composable lambda with its group key), background (a clip to a shape; drawing only), and
 * readBoolean (the Boolean a state holds).
 */
package unnamed;

public final class ComposeLambdaKt {
    private ComposeLambdaKt() {
    }

    public static ContentPainter rememberComposableLambda(int key, Object lambda, Object composer) {
        return new ContentPainter(key, lambda, true);
    }

    public static ContentPainter rememberLambda(int key, Object lambda, Object composer) {
        return new ContentPainter(key, lambda, true);
    }

    public static UiKit.AnyModifier background(Object modifier, Object shape) {
        return d23.B(modifier, shape);
    }

    public static boolean readBoolean(ae1 state) {
        return (Boolean) state.getValue();
    }
}
