/*
 * Stand-in for small helpers merged under one obfuscated name: m and l make text units (sp, em),
 * A updates a composable's changed flags for a restart call, o tells whether an XML element has
 * an attribute in the android namespace, B reads a motion-scheme token's animation spec.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class n01 {
    private n01() {
    }

    /** value.sp */
    public static long m(int value) {
        return UiKit.sp(value);
    }

    /** value.sp */
    public static long m(double value) {
        return UiKit.sp((float) value);
    }

    /** value.em */
    public static long l(double value) {
        return UiKit.em((float) value);
    }

    /**
     * The changed flags passed when a composable restarts itself. The stand-in never skips a body,
     * so the flags carry no "unchanged" information and pass through as they are.
     */
    public static int A(int flags) {
        return flags;
    }

    /** The animation spec of a motion-scheme token (the standard scheme's spring for it). */
    public static jc1.Spring B(jc1 token, Object composer) {
        return new jc1.Spring(token.dampingRatio, token.stiffness);
    }

    /** Whether the element at parser has attribute name (android namespace). */
    public static boolean o(Object parser, String name) {
        return ((XmlPullParser) parser).getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
