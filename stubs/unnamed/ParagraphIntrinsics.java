/*
 * Stand-in for Compose text's ParagraphIntrinsics: the sizes of a paragraph's text before it is
 * broken into lines. width() is the max intrinsic width, the width of its widest hard line (the
 * text between two line feeds) set on one line.
 */
package unnamed;

public final class ParagraphIntrinsics {
    private final float width;

    public ParagraphIntrinsics(float width) {
        this.width = width;
    }

    /** The widest hard line's width in pixels. */
    public float width() {
        return width;
    }
}
