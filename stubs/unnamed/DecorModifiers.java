/* Stand-in for Compose foundation's padding and border modifiers under a readable name (see m7). */
package unnamed;

public final class DecorModifiers {
    private DecorModifiers() {
    }

    /** Modifier.padding(all). */
    public static UiKit.AnyModifier padding(Object modifier, float all) {
        return m7.F(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom) with the defaults mask (a parameter not given is 0). */
    public static UiKit.AnyModifier paddingWithDefaults(Object modifier, float start, float top, float end, float bottom,
            int defaults) {
        return m7.J(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.border(width, color, shape). */
    public static UiKit.AnyModifier border(Object modifier, float width, long color, Object shape) {
        return m7.m(modifier, width, color, shape);
    }
}
