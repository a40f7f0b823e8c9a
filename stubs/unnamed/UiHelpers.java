/*
 * Stand-in for Compose toolkit helpers (runtime effects, ui materializeModifier, foundation
 * padding, text savers, the packed colour) under one readable static name, as the lowered Java
 * screens call them. Each hands on to the stand-in's own body of the same thing:
 *   withGroup / materializeModifier  the modifier set on a node (r60.D; nothing composed, so the
 *                                    modifier itself);
 *   padding, paddingEach, paddingWithDefaults  padding elements (m7);
 *   withDragHandler                  a pointer-input (drag) element carrying its handler;
 *   launchedEffect                   LaunchedEffect(key) (ax0.g);
 *   disposableEffect                 DisposableEffect(key) (ComposeUtils.disposableEffect);
 *   rememberCoroutineScope           a main-thread scope whose failures are kept apart (ax0.t);
 *   packHigh32                       an sRGB int colour packed as Compose does (UiKit.color);
 *   fastFadeSpec, slowFadeSpec, quickScaleSpec, platformModeSpec, motionOptionSpec
 *                                    the savers of the paragraph style's platform style, line
 *                                    break, text motion, platform mode and motion option.
 */
package unnamed;

import java.lang.reflect.Constructor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class UiHelpers {
    private UiHelpers() {
    }

    // ---- modifiers ----

    /**
     * The modifier to set on the node about to open, resolved against the composer. The result
     * has the type of the given modifier (UiModifier, jd1 ...).
     */
    public static <M> M withGroup(Object composer, M modifier) {
        return resolved(composer, modifier);
    }

    /** The same as withGroup, under the toolkit's own name. */
    public static <M> M materializeModifier(Object composer, M modifier) {
        return resolved(composer, modifier);
    }

    @SuppressWarnings("unchecked")
    private static <M> M resolved(Object composer, M modifier) {
        Object result = r60.D(composer, modifier);
        return modifier != null && modifier.getClass().isInstance(result) ? (M) result : modifier;
    }

    /** Modifier.padding(horizontal, vertical). */
    public static jd1 padding(Object modifier, float horizontal, float vertical) {
        return jd1.of(m7.G(modifier, horizontal, vertical));
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static jd1 paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return jd1.of(m7.J(modifier, start, top, end, bottom, 0));
    }

    /** Modifier.padding(horizontal, vertical) with the defaults mask: an unset value is 0. */
    public static jd1 paddingWithDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return jd1.of(m7.H(modifier, horizontal, vertical, defaults));
    }

    /** Modifier.pointerInput(handler): nothing is dragged here, the element keeps its handler. */
    public static jd1 withDragHandler(Object modifier, Object handler) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("pointerInput", handler)));
    }

    // ---- effects ----

    /** LaunchedEffect(key) { block }: launched once, relaunched when key changes. */
    public static void launchedEffect(Object composer, Function2 block, Object key) {
        ax0.g(composer, block, key);
    }

    /** DisposableEffect(key) { effect }: run when key changes, its result run on the next change. */
    public static void disposableEffect(Object key, Function1 effect, Object composer) {
        ComposeUtils.disposableEffect(key, effect, composer);
    }

    /** The scope of rememberCoroutineScope (the caller remembers it): main thread, supervised. */
    public static CoroutineScope rememberCoroutineScope(Object composer) {
        CoroutineContext context = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));
        return CoroutineScope.of(context);
    }

    // ---- colours ----

    /** Color(argb): the int in the high 32 bits of the packed colour. */
    public static long packHigh32(int argb) {
        return UiKit.color(argb);
    }

    // ---- text-style savers ----

    /** Saver of the paragraph's platform style: [includeFontPadding, mode] -> PlatformSpec. */
    public static final ObjectSaver fastFadeSpec = new ObjectSaver(new Restore(2));

    /** Saver of the line break: Integer -> BreakOption. */
    public static final ObjectSaver slowFadeSpec = new ObjectSaver(new Restore(4));

    /** Saver of the text motion: [option, linearity] -> MotionSpec. */
    public static final ObjectSaver quickScaleSpec = new ObjectSaver(new Restore(5));

    /** Saver of the platform mode: Integer -> PlatformMode. */
    public static final ObjectSaver platformModeSpec = new ObjectSaver(new Restore(3));

    /** Saver of the motion option: Integer -> MotionOption. */
    public static final ObjectSaver motionOptionSpec = new ObjectSaver(new Restore(6));

    /**
     * A restore function: the text savers' conversions are the variants of the first-commit
     * SegmentConverter (a Function1 chosen by variant). It is looked up when first needed, so this
     * toolkit class does not pull the text-style classes into everything that pads a modifier.
     */
    private static final class Restore implements Function1<Object, Object> {
        private final int variant;
        private Function1<Object, Object> converter;

        Restore(int variant) {
            this.variant = variant;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object saved) {
            if (converter == null) {
                try {
                    Constructor<?> make = Class.forName("unnamed.SegmentConverter").getConstructor(int.class);
                    converter = (Function1<Object, Object>) make.newInstance(variant);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("no text-style saver " + variant, e);
                }
            }
            return converter.invoke(saved);
        }
    }
}
