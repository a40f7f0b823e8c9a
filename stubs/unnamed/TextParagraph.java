/*
 * Stand-in for Compose text's Paragraph under a renamed name: one laid-out paragraph of text. The
 * stand-in lays nothing out; a paragraph reports its height.
 */
package unnamed;

public abstract class TextParagraph {
    /** The paragraph's height in pixels. */
    public abstract float height();
}
