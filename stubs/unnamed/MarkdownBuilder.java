/*
 * Stand-in for Compose text's AnnotatedString.Builder under a readable name, with its text buffer
 * open (text): pushStyle starts a span style at the current end, pop ends the innermost one there,
 * toStyledText gives the annotated string with the finished spans (pd.Span ranges, as pd builds).
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class MarkdownBuilder {
    public final StringBuilder text = new StringBuilder();
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();
    private final List<Object> spans = new ArrayList<>();

    /** Starts style at the current end; returns its nesting index. */
    public int pushStyle(nh2 style) {
        open.push(new Object[] {style, text.length()});
        return open.size() - 1;
    }

    /** Ends the innermost pushed style at the current end. */
    public void pop() {
        if (open.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        Object[] top = open.pop();
        spans.add(new pd.Span(top[0], (Integer) top[1], text.length()));
    }

    /** The built text with its spans; styles still open end at the current end. */
    public StyledText toStyledText() {
        List<Object> all = new ArrayList<>(spans);
        for (Object[] pending : open) {
            all.add(new pd.Span(pending[0], (Integer) pending[1], text.length()));
        }
        return new StyledText(text.toString(), all);
    }
}
