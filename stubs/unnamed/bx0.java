/*
 * Stand-in for Material's buttons and a few small helpers merged under one obfuscated name:
 * g Button, c and f the other button styles (outlined / text); each emits a clickable node with
 * its click and enabled state and composes its content inside. t and s are background, m alpha
 * (drawing only); q is Kotlin's null-safe equality, J whether a char is whitespace. The fields
 * c to m are the fixed button labels of the call screens.
 */
package unnamed;

import java.util.Objects;

public final class bx0 {
    private bx0() {
    }

    // The fixed button labels of the call screens (composable singletons merged under this name):
    // each is a composable lambda that shows one text.
    public static final ContentPainter c = label(-1913012761, "Answer");
    public static final ContentPainter d = label(-1913012762, "Answer without video");
    public static final ContentPainter e = label(-1913012763, "Decline");
    public static final ContentPainter f = label(-1913012764, "Decline with a message");
    public static final ContentPainter g = label(-1913012765, "Answer");
    public static final ContentPainter h = label(-1913012766, "Decline");
    public static final ContentPainter i = label(-1913012767, "Cancel");
    public static final ContentPainter j = label(-1913012768, "Retry");
    public static final ContentPainter k = label(-1913012769, "Join");
    public static final ContentPainter l = label(-1913012770, "Dismiss");
    public static final ContentPainter m = label(-1913012771, "Open");

    private static ContentPainter label(int key, String text) {
        return new ContentPainter(key, new g2.Label(text), false);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** The button style with border and content padding: (onClick, modifier, enabled, shape, colors, elevation, border, padding, content). */
    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** The button style with border: (onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** Modifier.background(color, shape). */
    public static UiKit.AnyModifier t(Object modifier, long color, Object shape) {
        return UiKit.then(modifier, new UiKit.Element("background", Long.toHexString(color), shape));
    }

    /** Modifier.background(color). */
    public static UiKit.AnyModifier s(Object modifier, Object color) {
        return UiKit.then(modifier, new UiKit.Element("background", color));
    }

    /** Modifier.alpha(alpha). */
    public static UiKit.AnyModifier m(Object modifier, float alpha) {
        return UiKit.then(modifier, new UiKit.Element("alpha", alpha));
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean q(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Whether ch is whitespace (CharsKt.isWhitespace). */
    public static boolean J(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
