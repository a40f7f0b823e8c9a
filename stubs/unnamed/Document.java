/*
 * Stand-in for Compose's TextLayoutResult: the laid-out text (input.content), its lines
 * (paragraphs), and the text direction at an offset. Lines end at '\n'; directions come from the
 * Unicode bidirectional algorithm (java.text.Bidi), per paragraph and per run.
 */
package unnamed;

import java.text.Bidi;

public final class Document implements ParsedText {
    public final Input input;
    public final Paragraphs paragraphs;

    public Document(yd text) {
        this.input = new Input(text);
        this.paragraphs = new Paragraphs(text.text);
    }

    /** The base direction of the paragraph (line) holding offset. */
    public Direction paragraphDirection(int offset) {
        String text = input.content.text;
        int line = paragraphs.lineForOffset(offset);
        int start = paragraphs.lineStart(line);
        int end = paragraphs.lineEnd(line);
        Bidi bidi = new Bidi(text.substring(start, end), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.baseIsLeftToRight() ? Direction.Ltr : Direction.Rtl;
    }

    /** The direction of the run of text at offset. */
    public Direction runDirection(int offset) {
        String text = input.content.text;
        int line = paragraphs.lineForOffset(offset);
        int start = paragraphs.lineStart(line);
        int end = paragraphs.lineEnd(line);
        if (start == end) {
            return paragraphDirection(offset);
        }
        Bidi bidi = new Bidi(text.substring(start, end), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        int local = Math.min(Math.max(offset - start, 0), end - start - 1);
        return (bidi.getLevelAt(local) & 1) == 0 ? Direction.Ltr : Direction.Rtl;
    }

    /** What was laid out. */
    public static final class Input {
        public final yd content;

        Input(yd content) {
            this.content = content;
        }
    }

    /** The lines of the text: each '\n' ends one. */
    public static final class Paragraphs {
        private final String text;

        Paragraphs(String text) {
            this.text = text;
        }

        /** The index of the line holding offset; the offset just after a '\n' is on the next line. */
        public int lineForOffset(int offset) {
            int line = 0;
            int limit = Math.min(Math.max(offset, 0), text.length());
            for (int i = 0; i < limit; i++) {
                if (text.charAt(i) == '\n') {
                    line++;
                }
            }
            return line;
        }

        int lineStart(int line) {
            int start = 0;
            for (int i = 0; i < line; i++) {
                start = text.indexOf('\n', start) + 1;
            }
            return start;
        }

        int lineEnd(int line) {
            int end = text.indexOf('\n', lineStart(line));
            return end < 0 ? text.length() : end;
        }
    }
}
