/*
 * Stand-in for Compose foundation's clickable modifier under an obfuscated name:
 * s(modifier, enabled, onClickLabel, role, onClick, defaults); an enabled flag left to its
 * default (bit 0 of defaults) is true. C is the offset modifier.
 */
package unnamed;

public final class jy0 {
    private jy0() {
    }

    public static jd1 s(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        boolean on = UiKit.given(defaults, 0) ? enabled : true;
        return jd1.of(UiKit.then(modifier, new UiKit.Clickable(onClick, on, onClickLabel)));
    }

    /** Modifier.offset(x, y) in dp. */
    public static jd1 C(Object modifier, float x, float y) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("offset", x, y)));
    }
}
