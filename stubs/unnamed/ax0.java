/*
 * Stand-in for Compose helpers merged under one obfuscated name.
 * Effects: l SideEffect (runs on each composition that reaches it), d DisposableEffect(key), e
 * DisposableEffect(key1, key2), t the scope of rememberCoroutineScope,
 * g LaunchedEffect(key) and h LaunchedEffect(key1, key2) (the block is launched on the main thread
 * and cancelled when a key changes or the effect leaves the composition), b
 * CompositionLocalProvider(value, content).
 * Shapes and modifiers: j the rectangle shape, o aspectRatio, and C, K, J the status-bar,
 * safe-drawing and navigation-bar insets paddings (plain elements: nothing is laid out).
 */
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ax0 {
    private ax0() {
    }

    public static final fr0 j = ComposeUtils.RECTANGLE_SHAPE;

    /** The scope effects are launched in: the main thread, failures kept apart. */
    private static final CoroutineScope EFFECTS = CoroutineScopeKt.MainScope();

    /** Group key of a launched effect. */
    private static final int LAUNCHED_KEY = 1036442245;

    /** What a launched effect keeps in the composition: its keys and running job. */
    private static final class Launched implements RenderContext.Leaving {
        final Object[] keys;
        final Job job;

        Launched(Object[] keys, Job job) {
            this.keys = keys;
            this.job = job;
        }

        /** The effect is no longer composed: its job stops. */
        @Override
        public void left() {
            job.cancel(null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void launched(Object composer, Object block, Object... keys) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(LAUNCHED_KEY);
        Object previous = c.Q();
        boolean changed = !(previous instanceof Launched) || !Arrays.equals(((Launched) previous).keys, keys);
        if (changed) {
            if (previous instanceof Launched) {
                ((Launched) previous).job.cancel(null);
            }
            Job job = BuildersKt.launch(EFFECTS, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) block);
            c.o0(new Launched(keys, job));
        }
        c.endCurrentGroup();
    }

    /** LaunchedEffect(key) { block }. */
    public static void g(Object composer, Object block, Object key) {
        launched(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void h(Object key1, Object key2, Object block, Object composer) {
        launched(composer, block, key1, key2);
    }

    /** SideEffect { effect }. */
    public static void l(Object effect, Object composer) {
        ComposeUtils.sideEffect(effect, composer);
    }

    /** DisposableEffect(key) { effect }: effect returns what runs when key changes. */
    public static void d(Object key, Object effect, Object composer) {
        ComposeUtils.disposableEffect(key, effect, composer);
    }

    /** DisposableEffect(key1, key2) { effect }. */
    public static void e(Object key1, Object key2, Object effect, Object composer) {
        ComposeUtils.disposableEffect(Arrays.asList(key1, key2), effect, composer);
    }

    /** The coroutine scope of rememberCoroutineScope: the main thread, failures kept apart. */
    public static w40 t(Object composer) {
        kotlin.coroutines.CoroutineContext context =
            kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        return () -> context;
    }

    /** CompositionLocalProvider(provided, content): content sees the provided value. */
    public static void b(Object provided, Object content, Object composer, int changed) {
        ProvidedLocal value = (ProvidedLocal) provided;
        RenderContext c = (RenderContext) composer;
        c.startProviders(value.local, value.value);
        try {
            UiKit.content2(content, composer, (changed >> 3) & 0xe);
        } finally {
            c.endProviders();
        }
    }

    /** Modifier.aspectRatio(ratio). */
    public static UiKit.AnyModifier o(Object modifier, float ratio) {
        return UiKit.then(modifier, new UiKit.Element("aspectRatio", ratio));
    }

    /** Modifier.statusBarsPadding(). */
    public static UiKit.AnyModifier C(Object modifier) {
        return UiKit.then(modifier, new UiKit.Element("statusBarsPadding"));
    }

    /** Modifier.safeDrawingPadding(). */
    public static UiKit.AnyModifier K(Object modifier) {
        return UiKit.then(modifier, new UiKit.Element("safeDrawingPadding"));
    }

    /** Modifier.navigationBarsPadding(). */
    public static UiKit.AnyModifier J(Object modifier) {
        return UiKit.then(modifier, new UiKit.Element("navigationBarsPadding"));
    }
}
