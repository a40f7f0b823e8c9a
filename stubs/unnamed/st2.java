/* Stand-in for Material's Text composables under an obfuscated name; b and c as op2.b and op2.c. */
package unnamed;

public final class st2 {
    private st2() {
    }

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1,
            int defaults) {
        op2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void c(Object text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        op2.c(text, modifier, color, fontSize, fontStyle, letterSpacing, lineHeight, overflow, softWrap, maxLines,
            minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
