/*
 * Stand-in for a few Compose foundation and UI values under one obfuscated name: a
 * Arrangement.Start, c Arrangement.Top, p1 RectangleShape, t(modifier, shape) Modifier.clip, l0
 * the content of a retry button (its "Retry" label), l Intrinsics.areEqual.
 */
package unnamed;

public final class ky0 {
    private ky0() {
    }

    public static final df a = new df(0);
    public static final ef c = new ef(3);
    public static final cs0 p1 = new cs0("RectangleShape");

    /** Modifier.clip(shape). */
    public static jd1 t(Object modifier, Object shape) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("clip", shape)));
    }

    /** "Retry": the label of the button that uploads a failed attachment again. */
    public static final SuspendFunction2 l0 = new g2.Label("Retry");

    /** Intrinsics.areEqual under this name: whether two values are equal (null equals null). */
    public static boolean l(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
