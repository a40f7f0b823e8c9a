/*
 * Stand-in for Compose text's SpanStyle under an obfuscated name: the style of a range of an
 * annotated string. Only the colour and the font weight are kept (nothing is drawn); the other
 * arguments of the lowered constructor (sizes, font, decoration, shadow ...) and its defaults
 * mask are taken as the callers pass them.
 */
package unnamed;

public final class im2 {
    public final long color;
    public final jn0 fontWeight;

    public im2(long color, long fontSize, jn0 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        this.color = color;
        this.fontWeight = fontWeight;
    }

    @Override
    public String toString() {
        return "SpanStyle(color=" + color + ", fontWeight=" + fontWeight + ")";
    }
}
