/*
 * Stand-in for Material's Text composables under an obfuscated name: b is Text(String ...), c is
 * Text(AnnotatedString ...). Each emits a node whose text is the string; styling is not drawn.
 * TextSnackbar, st2, LoadingIndicatorKt and TableColumnInfo are the same Text under other names.
 */
package unnamed;

public final class op2 {
    private op2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style).
     */
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1,
            int defaults) {
        LayoutNode node = UiKit.text(composer, text, modifier);
        if (UiKit.given(defaults, 13) && maxLines > 0) {
            node.props.put("maxLines", maxLines);
        }
    }

    /**
     * Text(annotated text, modifier, color, fontSize, fontStyle, letterSpacing, lineHeight,
     * overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style).
     */
    public static void c(Object text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }
}
