/*
 * Stand-in for Compose text's Paragraph under a renamed name: one laid-out paragraph of text. It
 * reports its height and keeps the intrinsics (unbroken widths) of its text; MeasuredParagraph is
 * the one the text measure builds (ChatErrors.layoutText).
 */
package unnamed;

public abstract class TextParagraph {
    /** The sizes of the text before line breaking. */
    public final ParagraphIntrinsics intrinsics;

    protected TextParagraph(ParagraphIntrinsics intrinsics) {
        this.intrinsics = intrinsics;
    }

    /** The paragraph's height in pixels. */
    public abstract float height();
}
