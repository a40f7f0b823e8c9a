/*
 * Stand-in for Compose helpers under a readable name: shapes (shape and RECTANGLE_SHAPE the
 * rectangle, DEFAULT_SHAPE rounded), fill / insets modifiers (plain elements), and two effects:
 * sideEffect runs its callback on every composition that reaches it, disposableEffect runs its
 * effect when its key changes (keeping what the effect returned in the composition).
 */
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static final u32 shape = new u32("Rectangle");
    public static final u32 RECTANGLE_SHAPE = shape;
    public static final u32 rectShape = shape;
    public static final u32 DEFAULT_SHAPE = u32.a;

    public static UiKit.AnyModifier applyFill(Object modifier) {
        return UiKit.then(modifier, of2.c);
    }

    public static UiKit.AnyModifier decorate(Object modifier) {
        return UiKit.then(modifier, new UiKit.Element("safeDrawingPadding"));
    }

    public static UiKit.AnyModifier fillMaxHeight(Object modifier) {
        return UiKit.then(modifier, new gi0("fillMaxHeight", 1.0F));
    }

    public static UiKit.AnyModifier systemBarsPadding(Object modifier) {
        return UiKit.then(modifier, new UiKit.Element("systemBarsPadding"));
    }

    public static void sideEffect(Object effect, Object composer) {
        UiKit.run0(effect);
    }

    /** DisposableEffect(key, effect): runs effect (with a scope) the first time and whenever key changes. */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(-1371986847);
        Object previous = c.Q();
        boolean changed = !(previous instanceof Object[]) || !java.util.Objects.equals(((Object[]) previous)[0], key);
        if (changed) {
            if (previous instanceof Object[]) {
                Object onDispose = ((Object[]) previous)[1];
                if (onDispose != null) {
                    UiKit.run0(onDispose);
                }
            }
            Object result = UiKit.run1(effect, DisposableScope.INSTANCE);
            c.o0(new Object[] {key, result});
        }
        c.endCurrentGroup();
    }

    /** The receiver of a DisposableEffect body. */
    public static final class DisposableScope {
        public static final DisposableScope INSTANCE = new DisposableScope();

        private DisposableScope() {
        }
    }
}
