/*
 * Stand-in for Compose foundation's fill and size modifiers under a readable name: chatTheme,
 * fillWidth and fillMaxWidth fill the width, fillMaxSize / fillSize fill both axes, defaultTheme
 * fills the height; size, width, height, sizeIn, widthIn, sized and padding are plain elements.
 */
package unnamed;

public final class ChatModifiers {
    private ChatModifiers() {
    }

    public static final tb1 ROOT = tb1.a;
    public static final gi0 chatTheme = of2.a;
    public static final gi0 fillWidth = of2.a;
    public static final gi0 fillMaxWidth = of2.a;
    public static final gi0 fillMaxSize = of2.c;
    public static final gi0 fillSize = of2.c;
    public static final gi0 defaultTheme = new gi0("fillMaxHeight", 1.0F);

    public static UiKit.AnyModifier size(Object modifier, float size) {
        return of2.k(modifier, size);
    }

    public static UiKit.AnyModifier size(Object modifier, float width, float height) {
        return UiKit.then(modifier, new UiKit.Element("size", width, height));
    }

    public static UiKit.AnyModifier width(Object modifier, float width) {
        return of2.o(modifier, width);
    }

    public static UiKit.AnyModifier height(Object modifier, float height) {
        return of2.e(modifier, height);
    }

    public static UiKit.AnyModifier sizeIn(Object modifier, float min, float max, int defaults) {
        return of2.g(modifier, min, max, defaults);
    }

    public static UiKit.AnyModifier widthIn(Object modifier, float min, float max) {
        return UiKit.then(modifier, new UiKit.Element("widthIn", min, max));
    }

    public static UiKit.AnyModifier sized(Object modifier, float min, float max) {
        return UiKit.then(modifier, new UiKit.Element("heightIn", min, max));
    }

    public static UiKit.AnyModifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return m7.J(modifier, start, top, end, bottom, defaults);
    }
}
