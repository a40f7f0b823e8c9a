package unnamed;

/**
 * Offset mapping between a field's text and the text it shows. Kind 27 is the markdown mapping
 * Controller.parseMarkdown builds: one table from original offsets to shown offsets and one back.
 * Any other kind (IDENTITY) maps every offset to itself.
 */
public final class TextFieldView {
    public static final TextFieldView IDENTITY = new TextFieldView(0, null, null);

    public final int kind;
    public final int[] originalToTransformed;
    public final int[] transformedToOriginal;

    public TextFieldView(int kind, int[] originalToTransformed, int[] transformedToOriginal) {
        this.kind = kind;
        this.originalToTransformed = originalToTransformed;
        this.transformedToOriginal = transformedToOriginal;
    }

    /** The shown offset of an offset in the original text; offsets past either end take the nearest entry. */
    public int originalToTransformed(int offset) {
        if (kind != 27) {
            return offset;
        }
        return originalToTransformed[clamp(offset, originalToTransformed.length)];
    }

    /** The original offset of a shown offset; offsets past either end take the nearest entry. */
    public int transformedToOriginal(int offset) {
        if (kind != 27) {
            return offset;
        }
        return transformedToOriginal[clamp(offset, transformedToOriginal.length)];
    }

    private static int clamp(int offset, int size) {
        return Math.max(0, Math.min(offset, size - 1));
    }
}
