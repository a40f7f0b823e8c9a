/*
 * Stand-in for Material buttons and two modifiers under a readable name: actionItem (Button:
 * onClick, modifier, enabled, shape, colors, elevation, content) and actionButton (the style
 * with border and padding: ..., border, padding, content) emit clickable nodes; background and
 * offset only draw.
 */
package unnamed;

public final class ActionViews {
    private ActionViews() {
    }

    public static void actionItem(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        bx0.g(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        bx0.c(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
            defaults);
    }

    /** Modifier.background(color, shape). */
    public static UiKit.AnyModifier background(Object modifier, long color, Object shape) {
        return bx0.t(modifier, color, shape);
    }

    /** Modifier.offset(x, y). */
    public static UiKit.AnyModifier offset(Object modifier, float x, float y) {
        return UiKit.then(modifier, new UiKit.Element("offset", x, y));
    }
}
