/*
 * Stand-in for Compose foundation's padding, border and scroll modifiers under an obfuscated name:
 * F padding(all), G padding(horizontal, vertical), H the same with defaults, J padding(start, top,
 * end, bottom) with defaults, m border, O rememberScrollState, U verticalScroll, P horizontalScroll.
 * Nothing is measured or scrolled, so each is a plain element; all content shows in the dump.
 */
package unnamed;

public final class m7 {
    private m7() {
    }

    public static UiKit.AnyModifier F(Object modifier, float all) {
        return UiKit.then(modifier, new UiKit.Element("padding", all));
    }

    public static UiKit.AnyModifier G(Object modifier, float horizontal, float vertical) {
        return UiKit.then(modifier, new UiKit.Element("padding", horizontal, vertical));
    }

    public static UiKit.AnyModifier H(Object modifier, float horizontal, float vertical, int defaults) {
        return G(modifier, UiKit.given(defaults, 0) ? horizontal : 0.0F, UiKit.given(defaults, 1) ? vertical : 0.0F);
    }

    public static UiKit.AnyModifier J(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiKit.then(modifier, new UiKit.Element("padding",
            UiKit.given(defaults, 0) ? start : 0.0F, UiKit.given(defaults, 1) ? top : 0.0F,
            UiKit.given(defaults, 2) ? end : 0.0F, UiKit.given(defaults, 3) ? bottom : 0.0F));
    }

    public static UiKit.AnyModifier m(Object modifier, float width, long color, Object shape) {
        return UiKit.then(modifier, new UiKit.Element("border", width, shape));
    }

    /** rememberScrollState: a scroll state kept in the composition. */
    public static ScrollValue O(Object composer) {
        RenderContext c = (RenderContext) composer;
        Object state = c.Q();
        if (!(state instanceof ScrollValue)) {
            state = new ScrollValue();
            c.o0(state);
        }
        return (ScrollValue) state;
    }

    public static UiKit.AnyModifier U(Object modifier, Object state, boolean enabled, int defaults) {
        return UiKit.then(modifier, new UiKit.Element("verticalScroll", state));
    }

    public static UiKit.AnyModifier P(Object modifier, Object state, boolean enabled, boolean reverse) {
        return UiKit.then(modifier, new UiKit.Element("horizontalScroll", state));
    }

    /** A scroll position; the stand-in shows all content, so it stays at 0. */
    public static final class ScrollValue {
        public int value;

        @Override
        public String toString() {
            return "ScrollState(" + value + ")";
        }
    }
}
