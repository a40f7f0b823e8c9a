/*
 * Stand-in for Compose foundation's size modifiers under an obfuscated name: a fillMaxWidth,
 * c fillMaxSize (and c(m, f) fillMaxHeight(f)), e height, g widthIn, h size, k size, o width,
 * p widthIn(max), r wrapContentSize. Nothing is measured, so each is a plain element.
 */
package unnamed;

public final class of2 {
    private of2() {
    }

    public static final gi0 a = new gi0("fillMaxWidth", 1.0F);
    public static final gi0 c = new gi0("fillMaxSize", 1.0F);

    public static UiKit.AnyModifier c(Object modifier, float fraction) {
        return UiKit.then(modifier, new gi0("fillMaxHeight", fraction));
    }

    public static UiKit.AnyModifier e(Object modifier, float height) {
        return UiKit.then(modifier, new UiKit.Element("height", height));
    }

    public static UiKit.AnyModifier g(Object modifier, float min, float max, int defaults) {
        return UiKit.then(modifier, new UiKit.Element("widthIn", min, max));
    }

    public static UiKit.AnyModifier h(Object modifier, float size) {
        return UiKit.then(modifier, new UiKit.Element("size", size));
    }

    public static UiKit.AnyModifier k(Object modifier, float size) {
        return UiKit.then(modifier, new UiKit.Element("size", size));
    }

    public static UiKit.AnyModifier o(Object modifier, float width) {
        return UiKit.then(modifier, new UiKit.Element("width", width));
    }

    public static UiKit.AnyModifier p(Object modifier, float maxWidth) {
        return UiKit.then(modifier, new UiKit.Element("widthIn", 0.0F, maxWidth));
    }

    public static UiKit.AnyModifier r(Object modifier, Object alignment) {
        return UiKit.then(modifier, new UiKit.Element("wrapContentSize", alignment));
    }
}
