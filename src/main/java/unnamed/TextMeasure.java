/*
 * Measures text by laying out a paragraph and packing its rounded-up width and height into one
 * long. The default measures a single line made by repeating "H".
 */
package unnamed;

public abstract class TextMeasure {
    public static final String SAMPLE = StringUtils.repeat(10, "H");

    // Returns width in the high 32 bits and height in the low 32 bits
    public static final long measure(TextStyleSpec style, DensityScope density, FontFamilyRef fontFamily, String text, int lines) {
        TextParagraph paragraph = ChatErrors.layoutText(text, style, ConstraintsPacker.create(0, 0, 15), density, fontFamily, lines, 64);
        // Masking the height keeps its sign bits out of the width half. For example, width 37.2
        // and height 18.5 round up to 38 and 19 and pack as 38 << 32 | 19.
        return (long) ChatErrors.ceilToInt(paragraph.intrinsics.width()) << 32 | ChatErrors.ceilToInt(paragraph.height()) & 0xffffffffL;
    }

    public static long measureDefault(TextStyleSpec style, DensityScope density, FontFamilyRef fontFamily) {
        return measure(style, density, fontFamily, SAMPLE, 1);
    }
}
