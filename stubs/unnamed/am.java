/*
 * Stand-in for Compose foundation's scrolling under another obfuscated name: B is
 * rememberScrollState, I is verticalScroll, C horizontalScroll; i is the content of the invitation sheet's share
 * button (its label).
 */
package unnamed;

public final class am {
    private am() {
    }

    /** A scroll state remembered in the composer's next slot, at 0 when first composed. */
    public static be2 B(Object composer) {
        RenderContext c = (RenderContext) composer;
        Object state = c.Q();
        if (state == EmptyMarker.INSTANCE) {
            state = new be2(0);
            c.o0(state);
        }
        return (be2) state;
    }

    public static jd1 I(Object modifier, be2 state, boolean reverse, int defaults) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("verticalScroll", state, reverse)));
    }

    /** Modifier.horizontalScroll(state, enabled, reverseScrolling). */
    public static jd1 C(Object modifier, be2 state, boolean enabled, boolean reverse) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("horizontalScroll", state, enabled, reverse)));
    }

    /** "Share": the label of the button that shares an invitation link. */
    public static final SuspendFunction2 i = new g2.Label("Share");
}
