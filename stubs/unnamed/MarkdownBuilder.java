/*
 * Stand-in for Compose text's AnnotatedString.Builder under a readable name, with its text buffer
 * open (text): pushStyle starts a span style at the current end, pop ends the innermost one there,
 * toStyledText gives the annotated string with the finished spans. The builder is pd's.
 */
package unnamed;

public final class MarkdownBuilder extends pd {
    /** Starts style at the current end; returns its nesting index. */
    public int pushStyle(nh2 style) {
        return push(style);
    }

    /** Ends the innermost pushed style at the current end. */
    public void pop() {
        d();
    }

    /** The built text with its spans; styles still open end at the current end. */
    public StyledText toStyledText() {
        return new StyledText(text.toString(), allSpans());
    }
}
