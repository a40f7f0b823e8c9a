/* Stand-in for Material's TextButton under another obfuscated name: k(onClick, modifier, enabled, shape, colors, border, content ...). */
package unnamed;

public final class pw {
    private pw() {
    }

    public static void k(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }
}
