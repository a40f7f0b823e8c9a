/* Stand-in for Compose foundation's size modifiers under another obfuscated name: a fillMaxWidth, f widthIn, j size, n width. */
package unnamed;

public final class hk2 {
    private hk2() {
    }

    public static final ki0 a = new ki0("fillMaxWidth", 1.0F);

    public static jd1 f(Object modifier, float min, float max) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("widthIn", min, max)));
    }

    /** Modifier.width(width). */
    public static jd1 n(Object modifier, float width) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("width", width)));
    }

    public static jd1 j(Object modifier, float size) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("size", size)));
    }
}
