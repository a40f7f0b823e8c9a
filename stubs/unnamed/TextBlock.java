/* Stand-in for Material's Text composable under another readable name (see op2): render is Text(String ...). */
package unnamed;

/**
 * Unlike Material's Text, render has no onTextLayout parameter for the layout result.
 */
public final class TextBlock {
    private TextBlock() {
    }

    public static void render(Object text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer,
            int changed, int changed1, int defaults) {
        op2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                defaults);
    }
}
