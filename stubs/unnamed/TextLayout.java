/* Stand-in for Compose's MultiParagraph as a selection reads it: the line of an offset (lines end at '\n'). */
package unnamed;

public final class TextLayout {
    public final String text;

    public TextLayout(String text) {
        this.text = text;
    }

    public int lineOf(int offset) {
        int line = 0;
        int limit = Math.min(Math.max(offset, 0), text.length());
        for (int i = 0; i < limit; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }
}
