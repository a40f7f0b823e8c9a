/* Stand-in for Compose's MultiParagraph as a selection reads it: the line of an offset (lines end at '\n'). */
package unnamed;

public final class TextLayout {
    public final String text;

    public TextLayout(String text) {
        this.text = text;
    }

    public int lineOf(int offset) {
        return new Document.Paragraphs(text).lineForOffset(offset);
    }
}
