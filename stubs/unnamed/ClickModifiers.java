/* Stand-in for Compose foundation's clickable modifier under another readable name; see g2.m. */
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); bit 0 of defaults leaves enabled true. */
    public static UiKit.AnyModifier clickable(Object modifier, boolean enabled, String onClickLabel, Object role,
            Object onClick, int defaults) {
        return g2.m(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
