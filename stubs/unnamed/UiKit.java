/*
 * Stand-in support for the Compose UI layer (foundation, material, ui, text): the shared bodies
 * behind the obfuscated and readable names the files call (Text, text fields, buttons, layouts,
 * modifiers). Composition is real (see RenderContext); nothing is measured or drawn. Each
 * composable emits a LayoutNode that keeps what a user sees and does: texts, fields with their
 * value, label and input callback, and clickable nodes with their click and enabled state.
 *
 * Compose passes a "defaults" bit mask with each call: bit i set means parameter i was not given
 * and its default applies, whatever placeholder value was passed. given() reads that mask.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class UiKit {
    private UiKit() {
    }

    /** Group keys of the slot groups that a text field composes its label and placeholder in. */
    static final int LABEL_KEY = 0x4c41424c;
    static final int PLACEHOLDER_KEY = 0x504c4348;
    static final int SUPPORTING_KEY = 0x53555050;
    private static final int ICON_KEY = 0x49434f4e;

    /** The character a password transformation shows for each character typed. */
    public static final char MASK = '\u2022';

    /** Whether parameter index was given, by the Compose defaults mask. */
    public static boolean given(int defaults, int index) {
        return (defaults & (1 << index)) == 0;
    }

    // ---- nodes ----

    /** Opens a node group and creates its node, which becomes the parent of what follows. */
    public static LayoutNode open(Object composer) {
        RenderContext c = (RenderContext) composer;
        c.h0();
        c.k(null);
        return c.currentNode();
    }

    /** Closes the node opened by open. */
    public static void close(Object composer) {
        ((RenderContext) composer).q(true);
    }

    /** Sets a node's modifier and lets the modifier put its parts (click, text ...) on it. */
    public static void setModifier(LayoutNode node, Object modifier) {
        node.modifier = modifier;
        node.apply(modifier);
    }

    /** Emits an empty node carrying modifier (Spacer, Box without content, drawn shapes). */
    public static LayoutNode leaf(Object composer, Object modifier) {
        LayoutNode node = open(composer);
        setModifier(node, modifier);
        close(composer);
        return node;
    }

    /** Emits a container node with modifier and content composed inside it with scope. */
    public static LayoutNode container(Object composer, Object modifier, Object measurePolicy, Object scope, Object content) {
        LayoutNode node = open(composer);
        node.measurePolicy = measurePolicy;
        setModifier(node, modifier);
        if (content != null) {
            content3(content, scope, composer, 0);
        }
        close(composer);
        return node;
    }

    /** The node factory, under every factory type name the files declare it with. */
    public static final class FactoryValue implements t10, NodeFactory, LampState, Function, Constructor, ComposeKeyType,
            Bounds2, l10 {
        @Override
        public String toString() {
            return "LayoutNode.Constructor";
        }
    }

    /**
     * A layout's measure policy (column, row or box): its arrangement and alignment. Nothing is
     * measured here; it is kept on the node.
     */
    public static class Policy implements MeasurePolicy, RowMeasurePolicy, ColumnPolicy, RowPolicy, RowMeasure, RichText,
            TopBarState, Placement, ColumnMeasurePolicy, eb2 {
        public final String kind;
        public final Object arrangement;
        public final Object alignment;

        public Policy(String kind, Object arrangement, Object alignment) {
            this.kind = kind;
            this.arrangement = arrangement;
            this.alignment = alignment;
        }

        @Override
        public String toString() {
            return kind + "(" + arrangement + ", " + alignment + ")";
        }
    }

    /** A box's measure policy, also under the intrinsic-measure type that Box policies have. */
    public static final class BoxPolicy extends Policy implements IntrinsicMeasurePolicy, LayoutPolicy, pa1 {
        public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
            super("Box", propagateMinConstraints, alignment);
        }

        /** Nothing is measured in the stand-in; a layout pass never runs. */
        @Override
        public MeasureOutcome measure(MeasureContext context, List list, long constraints) {
            throw new UnsupportedOperationException("The Compose stand-in does not measure layouts.");
        }
    }

    /** The one node factory. */
    public static final FactoryValue FACTORY = new FactoryValue();

    /** A node setter (ComposeUiNode's SetModifier, SetMeasurePolicy ...), under every setter type name. */
    public static final class SetterValue implements qc, PropertySetter, NodeSetter, NodeUpdater, ic, l6 {
        private final String name;
        private final java.util.function.BiConsumer<LayoutNode, Object> body;

        public SetterValue(String name, java.util.function.BiConsumer<LayoutNode, Object> body) {
            this.name = name;
            this.body = body;
        }

        @Override
        public void set(LayoutNode node, Object value) {
            body.accept(node, value);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final SetterValue SET_MODIFIER = new SetterValue("SetModifier", UiKit::setModifier);
    public static final SetterValue SET_LOCALS = new SetterValue("SetResolvedCompositionLocals",
        (node, value) -> node.props.put("locals", value));
    public static final SetterValue SET_MEASURE_POLICY = new SetterValue("SetMeasurePolicy",
        (node, value) -> node.measurePolicy = value);
    public static final SetterValue SET_KEY_HASH = new SetterValue("SetCompositeKeyHash",
        (node, value) -> node.props.put("keyHash", value));
    /** Applies a reused node: nodes are made afresh here, so there is nothing to apply. */
    public static final SetterValue APPLY_REUSE = new SetterValue("ApplyOnDeactivatedNodeAssertion", (node, value) -> {
    });

    /** Updater.set: puts value on the current node through setter (any setter type). */
    public static void update(Object composer, Object setter, Object value) {
        LayoutNode node = ((RenderContext) composer).currentNode();
        if (setter instanceof qc) {
            ((qc) setter).set(node, value);
        } else if (setter instanceof q6) {
            ((q6) setter).e(node, value);
        } else if (setter != null) {
            run2(setter, node, value);
        }
    }

    /** Updater.init / reconcile: runs a no-value node update. */
    public static void apply(Object composer, Object updater) {
        update(composer, updater, null);
    }

    /** Opens a layout node the way the lowered code does it, with the usual setters applied. */
    public static LayoutNode layoutNode(Object composer, Object measurePolicy, Object modifier) {
        LayoutNode node = open(composer);
        node.measurePolicy = measurePolicy;
        setModifier(node, modifier);
        return node;
    }

    /** The declared method of target's own class named one of names with argc parameters, or null. */
    public static Method declared(Object target, int argc, String... names) {
        for (Class<?> k = target.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (String name : names) {
                for (Method m : k.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == argc
                            && !java.lang.reflect.Modifier.isStatic(m.getModifiers()) && !m.isBridge()) {
                        m.setAccessible(true);
                        return m;
                    }
                }
            }
        }
        return null;
    }

    /** Calls the method of target's class named one of names, as the callback types do. */
    public static Object callDeclared(Object target, String[] names, Object... args) {
        Method m = declared(target, args.length, names);
        if (m == null) {
            throw new IllegalStateException(target.getClass().getName() + " has none of " + java.util.Arrays.toString(names));
        }
        return invoke(m, target, args);
    }

    // ---- composable lambdas ----

    /** Calls a composable lambda that takes (composer, changed). */
    public static Object content2(Object fn, Object composer, int changed) {
        if (fn == null) {
            return UnitValue.INSTANCE;
        }
        if (fn instanceof ContentPainter) {
            ContentPainter painter = (ContentPainter) fn;
            RenderContext c = (RenderContext) composer;
            c.startGroup(painter.key);
            Object result = content2(painter.content, composer, changed);
            c.endCurrentGroup();
            return result;
        }
        if (fn instanceof pn0 || fn instanceof SuspendFunction2 || fn instanceof kotlin.jvm.functions.Function2) {
            return ContentPainter.call(fn, composer, changed);
        }
        Method m = findMethod(fn, 2, TWO_ARG_NAMES);
        if (m != null) {
            return invoke(m, fn, composer, changed);
        }
        // A lambda that takes a scope first is called with no scope.
        return content3(fn, null, composer, changed);
    }

    /** Calls a composable lambda that takes (scope, composer, changed), or (composer, changed). */
    public static Object content3(Object fn, Object scope, Object composer, int changed) {
        if (fn == null) {
            return UnitValue.INSTANCE;
        }
        if (fn instanceof ContentPainter) {
            ContentPainter painter = (ContentPainter) fn;
            RenderContext c = (RenderContext) composer;
            c.startGroup(painter.key);
            Object result = content3(painter.content, scope, composer, changed);
            c.endCurrentGroup();
            return result;
        }
        if (fn instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3) fn).invoke(scope, composer, changed);
        }
        Method m = findMethod(fn, 3, THREE_ARG_NAMES);
        if (m != null) {
            return invoke(m, fn, scope, composer, changed);
        }
        return content2(fn, composer, changed);
    }

    private static final String[] TWO_ARG_NAMES = {"e", "invoke", "compose", "render", "paint", "call", "apply"};
    private static final String[] THREE_ARG_NAMES = {"invoke", "c", "d", "e", "compose", "render", "call", "apply"};
    private static final String[] ZERO_ARG_NAMES = {"a", "invoke", "run", "call", "onClick", "execute", "perform",
        "fire", "trigger", "click", "onAction", "dispose", "get", "b", "c"};
    private static final String[] ONE_ARG_NAMES = {"g", "invoke", "accept", "apply", "onValueChange", "set",
        "update", "call", "onChange", "h", "b", "c"};

    /** The public instance method of fn's class with the given parameter count, by preferred name. */
    private static Method findMethod(Object fn, int params, String[] names) {
        Method[] methods = fn.getClass().getMethods();
        for (String name : names) {
            for (Method m : methods) {
                if (m.getName().equals(name) && m.getParameterCount() == params
                        && m.getDeclaringClass() != Object.class
                        && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Object invoke(Method m, Object target, Object... args) {
        try {
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < args.length; i++) {
                if (types[i] == int.class && !(args[i] instanceof Integer)) {
                    args[i] = 0;
                }
            }
            return m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- callbacks ----

    /** The click callback as an an0, whatever function type the caller passed. */
    public static an0 click(Object fn) {
        if (fn == null || fn instanceof an0) {
            return (an0) fn;
        }
        return new ClickAdapter(fn);
    }

    /** An0 over a no-argument function of another type. */
    static final class ClickAdapter implements an0 {
        final Object target;

        ClickAdapter(Object target) {
            this.target = target;
        }

        @Override
        public Object a() {
            return run0(target);
        }
    }

    /** Runs a no-argument function object of any of the function types. */
    public static Object run0(Object fn) {
        if (fn instanceof an0) {
            return ((an0) fn).a();
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) fn).invoke();
        }
        if (fn instanceof Runnable) {
            ((Runnable) fn).run();
            return UnitValue.INSTANCE;
        }
        Method m = findMethod(fn, 0, ZERO_ARG_NAMES);
        if (m == null) {
            throw new IllegalArgumentException("Not a callback: " + fn.getClass().getName());
        }
        return invoke(m, fn);
    }

    /** The value-change callback as an ln0, whatever function type the caller passed. */
    public static ln0 valueChange(Object fn) {
        if (fn == null || fn instanceof ln0) {
            return (ln0) fn;
        }
        return new ValueAdapter(fn);
    }

    /** Ln0 over a one-argument function of another type. */
    static final class ValueAdapter implements ln0 {
        final Object target;

        ValueAdapter(Object target) {
            this.target = target;
        }

        @Override
        public Object g(Object value) {
            return run1(target, value);
        }
    }

    /** Runs a one-argument function object of any of the function types. */
    public static Object run1(Object fn, Object arg) {
        if (fn instanceof ln0) {
            return ((ln0) fn).g(arg);
        }
        if (fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) fn).invoke(arg);
        }
        Method m = findMethod(fn, 1, ONE_ARG_NAMES);
        if (m == null) {
            throw new IllegalArgumentException("Not a one-argument function: " + fn.getClass().getName());
        }
        return invoke(m, fn, arg);
    }

    /** Runs a two-argument function object of any of the function types. */
    public static Object run2(Object fn, Object a, Object b) {
        if (fn instanceof pn0 || fn instanceof SuspendFunction2 || fn instanceof kotlin.jvm.functions.Function2) {
            return ContentPainter.call(fn, a, b);
        }
        Method m = findMethod(fn, 2, TWO_ARG_NAMES);
        if (m == null) {
            throw new IllegalArgumentException("Not a two-argument function: " + fn.getClass().getName());
        }
        return invoke(m, fn, a, b);
    }

    // ---- text ----

    /** The plain text of a string, an annotated string or any char sequence. */
    public static String textOf(Object text) {
        return text == null ? "" : text.toString();
    }

    /** Emits a text node: Text(text, modifier, ...). */
    public static LayoutNode text(Object composer, Object text, Object modifier) {
        LayoutNode node = open(composer);
        node.text = textOf(text);
        setModifier(node, modifier);
        close(composer);
        return node;
    }

    /** Applies a visual transformation (password dots) to the text a field shows. */
    public static String transform(Object visualTransformation, String raw) {
        if (visualTransformation instanceof mn1) {
            return ((mn1) visualTransformation).filter(raw);
        }
        return raw;
    }

    /**
     * Emits a text field: the node holds the shown value (dots for a password), the raw value in
     * props "rawValue", the input callback and whether it is enabled. The label, placeholder and
     * supporting-text lambdas are composed inside it; their texts become the node's label (the
     * placeholder's when there is no label) and props "placeholder" / "supporting".
     */
    public static LayoutNode textField(Object composer, Object value, Object onValueChange, Object modifier,
            boolean enabled, boolean readOnly, Object label, Object placeholder, Object leading, Object trailing,
            Object supporting, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine) {
        LayoutNode node = open(composer);
        String raw = textOf(value);
        node.field = true;
        node.value = transform(visualTransformation, raw);
        node.props.put("rawValue", raw);
        node.onValueChange = valueChange(onValueChange);
        node.enabled = enabled;
        if (readOnly) {
            node.props.put("readOnly", Boolean.TRUE);
        }
        if (singleLine) {
            node.props.put("singleLine", Boolean.TRUE);
        }
        if (keyboardOptions != null) {
            node.props.put("keyboard", keyboardOptions);
        }
        if (keyboardActions != null) {
            node.props.put("keyboardActions", keyboardActions);
        }
        setModifier(node, modifier);
        String labelText = slotText(composer, node, LABEL_KEY, label);
        String placeholderText = slotText(composer, node, PLACEHOLDER_KEY, placeholder);
        slotText(composer, node, ICON_KEY, leading);
        slotText(composer, node, ICON_KEY + 1, trailing);
        String supportingText = slotText(composer, node, SUPPORTING_KEY, supporting);
        node.label = labelText != null ? labelText : placeholderText;
        if (placeholderText != null) {
            node.props.put("placeholder", placeholderText);
        }
        if (supportingText != null) {
            node.props.put("supporting", supportingText);
        }
        close(composer);
        return node;
    }

    /** Composes a slot lambda in its own group inside node and returns the text it emitted, or null. */
    static String slotText(Object composer, LayoutNode node, int key, Object fn) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(key);
        String text = null;
        if (fn != null) {
            int before = node.children.size();
            content2(fn, composer, 0);
            StringBuilder sb = new StringBuilder();
            for (int i = before; i < node.children.size(); i++) {
                String t = node.children.get(i).allText();
                if (!t.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : " ").append(t);
                }
            }
            text = sb.length() == 0 ? null : sb.toString();
        }
        c.endCurrentGroup();
        return text;
    }

    // ---- buttons ----

    /** Emits a clickable node with onClick and enabled; content is composed inside it. */
    public static LayoutNode button(Object composer, Object onClick, Object modifier, boolean enabled, Object content) {
        LayoutNode node = open(composer);
        setModifier(node, modifier);
        node.onClick = click(onClick);
        node.enabled = enabled;
        content3(content, RowScopeValue.INSTANCE, composer, 0);
        close(composer);
        return node;
    }

    /** Content that shows an indeterminate progress indicator: an empty node marked "progress". */
    public static final class ProgressContent implements SuspendFunction2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            LayoutNode node = leaf(composer, null);
            node.props.put("progress", Boolean.TRUE);
            return UnitValue.INSTANCE;
        }
    }

    /** The scope object passed to row-scoped content (button content, rows). */
    public static final class RowScopeValue implements ColumnReceiver, RowScope, ButtonContentScope {
        public static final RowScopeValue INSTANCE = new RowScopeValue();

        private RowScopeValue() {
        }
    }

    // ---- modifiers ----

    /** Every modifier type name at once, so a modifier built here fits each declared type. */
    public interface AnyModifier extends Modifier2 {
        @Override
        default AnyModifier c(wb1 other) {
            return UiKit.then(this, other);
        }

        @Override
        default AnyModifier then(Object other) {
            return UiKit.then(this, other);
        }
    }

    /** An empty modifier (the Modifier companion). */
    public static class Empty implements AnyModifier {
        @Override
        public String toString() {
            return "Modifier";
        }
    }

    /** The modifier elements of m, in order; the empty modifier has none. */
    public static List<Object> elements(Object m) {
        ArrayList<Object> out = new ArrayList<>();
        collect(m, out);
        return out;
    }

    private static void collect(Object m, List<Object> out) {
        if (m == null || m instanceof Empty) {
            return;
        }
        if (m instanceof Chain) {
            collect(((Chain) m).outer, out);
            collect(((Chain) m).inner, out);
            return;
        }
        out.add(m);
    }

    /** a then b: the chain of both; the empty modifier drops out. */
    public static AnyModifier then(Object a, Object b) {
        if (a == null || a instanceof Empty) {
            return wrap(b);
        }
        if (b == null || b instanceof Empty) {
            return wrap(a);
        }
        return new Chain(a, b);
    }

    /** m as an AnyModifier (a chain of one when it is a modifier of another type). */
    public static AnyModifier wrap(Object m) {
        if (m instanceof AnyModifier) {
            return (AnyModifier) m;
        }
        if (m == null) {
            return tb1.a;
        }
        return new Chain(m, tb1.a);
    }

    /** Two modifiers in order; puts the parts of both on a node. */
    public static final class Chain implements AnyModifier, LayoutNode.Part {
        public final Object outer;
        public final Object inner;

        Chain(Object outer, Object inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(LayoutNode node) {
            node.apply(outer);
            node.apply(inner);
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + "]";
        }
    }

    /**
     * A modifier element that carries nothing a user sees (size, padding, background, border,
     * scroll, shape clip ...): its kind and arguments are kept for toString only.
     */
    public static class Element implements AnyModifier {
        public final String kind;
        public final Object[] args;

        public Element(String kind, Object... args) {
            this.kind = kind;
            this.args = args;
        }

        @Override
        public String toString() {
            return kind + java.util.Arrays.toString(args);
        }
    }

    /** The clickable / toggleable element: puts its click and enabled state on the node. */
    public static class Clickable extends Element implements LayoutNode.Part {
        public final an0 onClick;
        public final boolean enabled;
        public final String label;

        public Clickable(Object onClick, boolean enabled, String label) {
            super("clickable", label);
            this.onClick = click(onClick);
            this.enabled = enabled;
            this.label = label;
        }

        @Override
        public void applyTo(LayoutNode node) {
            node.onClick = onClick;
            node.enabled = enabled;
            if (label != null) {
                node.props.put("clickLabel", label);
            }
        }
    }

    /** An element that records a value on the node (test tag, content description, semantics). */
    public static class Prop extends Element implements LayoutNode.Part {
        public final String name;
        public final Object value;

        public Prop(String name, Object value) {
            super(name, value);
            this.name = name;
            this.value = value;
        }

        @Override
        public void applyTo(LayoutNode node) {
            node.props.put(name, value);
        }
    }

    /**
     * The property map a semantics block writes to: the receiver a semantics block runs on is
     * such a map. A receiver of another type gets a throwaway map.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> semanticsOf(Object receiver) {
        if (receiver instanceof java.util.Map) {
            return (java.util.Map<String, Object>) receiver;
        }
        return new java.util.LinkedHashMap<>();
    }

    /** Whether any element of m matches predicate (Modifier.any). */
    public static boolean any(Object m, Object predicate) {
        for (Object e : elements(m)) {
            if (Boolean.TRUE.equals(run1(predicate, e))) {
                return true;
            }
        }
        return false;
    }

    /** Folds the elements of m from the outside in (Modifier.foldIn); either argument order. */
    public static Object foldIn(Object m, Object first, Object second) {
        boolean firstIsOp = isFunction2(first) && !isFunction2(second);
        Object op = firstIsOp ? first : second;
        Object acc = firstIsOp ? second : first;
        for (Object e : elements(m)) {
            acc = run2(op, acc, e);
        }
        return acc;
    }

    private static boolean isFunction2(Object fn) {
        if (fn == null || fn instanceof wb1) {
            return false;
        }
        return fn instanceof pn0 || fn instanceof SuspendFunction2 || fn instanceof kotlin.jvm.functions.Function2
            || findMethod(fn, 2, TWO_ARG_NAMES) != null;
    }

    // ---- composition locals ----

    /** A composition local (au1) with a default value for when none is provided. */
    public static class Local extends au1 implements LocalKey {
        public final String name;

        public Local(String name, java.util.function.Supplier<Object> defaultValue) {
            super(defaultValue == null ? null : new DefaultFactory(defaultValue));
            this.name = name;
        }

        @Override
        public String toString() {
            return "CompositionLocal(" + name + ")";
        }
    }

    /** The default of a Local, as the an0 that au1 calls. */
    static final class DefaultFactory implements an0 {
        final java.util.function.Supplier<Object> supplier;

        DefaultFactory(java.util.function.Supplier<Object> supplier) {
            this.supplier = supplier;
        }

        @Override
        public Object a() {
            return supplier.get();
        }
    }

    // ---- units and colours ----

    /** A TextUnit in sp, packed as Compose packs it (type in the high bits, float bits low). */
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** A TextUnit in em. */
    public static long em(float value) {
        return 0x200000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** An sRGB colour as Compose packs it: argb in the high 32 bits. */
    public static long color(int argb) {
        return ((long) argb) << 32;
    }

    /** Colour alpha scaled: the colour with the given alpha. */
    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255)));
        return color(((a & 0xff) << 24) | (argb & 0xffffff));
    }
}
