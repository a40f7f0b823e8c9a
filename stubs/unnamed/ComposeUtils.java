/*
 * Stand-in for Compose helpers under a readable name: shapes (shape and RECTANGLE_SHAPE the
 * rectangle, DEFAULT_SHAPE rounded), fill / insets modifiers (plain elements), and two effects:
 * sideEffect runs its callback on every composition that reaches it, disposableEffect runs its
 * effect (once the pass is composed) when its key changes, keeping what the effect returned in the
 * composition and running that when the key changes again or the effect leaves the composition.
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
        boolean changed = !(previous instanceof Disposing) || !java.util.Objects.equals(((Disposing) previous).key, key);
        if (changed) {
            if (previous instanceof Disposing) {
                ((Disposing) previous).left();
            }
            Disposing started = new Disposing(key);
            c.o0(started);
            c.afterComposing(() -> started.start(effect));
        }
        c.endCurrentGroup();
    }

    /** What a disposable effect keeps in the composition: its key and what runs when it ends. */
    private static final class Disposing implements RenderContext.Leaving {
        final Object key;
        Object onDispose;
        boolean ended;

        Disposing(Object key) {
            this.key = key;
        }

        void start(Object effect) {
            if (!ended) {
                onDispose = UiKit.run1(effect, DisposableScope.INSTANCE);
            }
        }

        @Override
        public void left() {
            ended = true;
            if (onDispose != null) {
                UiKit.run0(onDispose);
            }
        }
    }

    /** The receiver of a DisposableEffect body. */
    public static final class DisposableScope {
        public static final DisposableScope INSTANCE = new DisposableScope();

        private DisposableScope() {
        }
    }

    // ---- Controller ----

    /**
     * InteractionSource.collectIsPressedAsState: a remembered state that says whether the source is
     * pressed. The stand-in has no input, so no press is ever emitted and the state stays false.
     */
    public static ReadableState collectPressedState(ComposeRemember interactionSource, f10 composer, int changed) {
        composer.startGroup(-1692965168);
        Object remembered = composer.Q();
        if (!(remembered instanceof gn1)) {
            remembered = JsonParser.mutableStateOf(Boolean.FALSE);
            composer.o0(remembered);
        }
        composer.endCurrentGroup();
        return (gn1) remembered;
    }
}
