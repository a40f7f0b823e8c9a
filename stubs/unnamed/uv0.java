/*
 * Stand-in for Compose foundation's Arrangement object (and colour helpers) under an obfuscated
 * name: g start, i top, k center, l space between; e and f make colours; v(modifier, block) is
 * Modifier.drawBehind; the fields s, t, v, x (colour roles) and u, w (sizes) are radio button tokens.
 */
package unnamed;

public final class uv0 {
    private uv0() {
    }

    public static final mf g = new pf(1);
    public static final nf i = new pf(2);
    public static final pf k = new pf(3);
    public static final pf l = new pf(4);

    /** Radio button tokens: v selected, x unselected, s disabled selected, t disabled unselected colour roles. */
    public static final ix.Role v = ix.Role.Primary;
    public static final ix.Role x = ix.Role.OnSurfaceVariant;
    public static final ix.Role s = ix.Role.OnSurface;
    public static final ix.Role t = ix.Role.OnSurface;
    /** Radio button sizes in dp: w the state layer (ripple) size, u the icon size. */
    public static final float w = 40.0F;
    public static final float u = 20.0F;

    /** CoroutineScope.launch(context, block): starts block in scope (the served kotlinx launcher). */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job F(Object scope, Object context, Object block, int defaults) {
        kotlin.coroutines.CoroutineContext ctx = context == null || !UiKit.given(defaults, 0)
            ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext) context;
        return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, ctx,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }

    /** Color(argb int). */
    public static long e(int argb) {
        return UiKit.color(argb);
    }

    /** Color(argb as a long, 0xAARRGGBB). */
    public static long f(long argb) {
        return UiKit.color((int) argb);
    }

    /** Modifier.drawBehind(block): the block draws behind the content; nothing is drawn here, so it is kept. */
    public static UiKit.AnyModifier v(Object modifier, Object block) {
        return UiKit.then(modifier, new UiKit.Element("drawBehind", block));
    }
}
