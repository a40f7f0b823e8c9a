/* Stand-in for Compose foundation's clickable modifier under a readable name; see g2.m. */
package unnamed;

public final class Clickables {
    private Clickables() {
    }

    public static UiKit.AnyModifier clickable(Object modifier, boolean enabled, String onClickLabel, Object role,
            Object onClick, int defaults) {
        return g2.m(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
