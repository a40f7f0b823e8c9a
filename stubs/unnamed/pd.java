/*
 * Stand-in for Compose text's AnnotatedString.Builder under an obfuscated name: c appends text, e
 * pushes a span style (from the current end), d pops the innermost pushed style (its range ends at
 * the current end), f gives the annotated string (yd) with the finished spans.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class pd {
    public final StringBuilder text = new StringBuilder();
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();
    private final List<Object> spans = new ArrayList<>();

    /** A styled range of the built text. */
    public static final class Span {
        public final Object style;
        public final int start;
        public final int end;

        Span(Object style, int start, int end) {
            this.style = style;
            this.start = start;
            this.end = end;
        }
    }

    public void c(String value) {
        text.append(value);
    }

    public int e(im2 style) {
        return push(style);
    }

    public void d() {
        if (open.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        Object[] top = open.pop();
        spans.add(new Span(top[0], (Integer) top[1], text.length()));
    }

    public yd f() {
        return new yd(text.toString(), allSpans());
    }

    /** Starts style at the current end; returns its nesting index. */
    int push(Object style) {
        open.push(new Object[] {style, text.length()});
        return open.size() - 1;
    }

    /** The finished spans; styles still open end at the current end. */
    List<Object> allSpans() {
        List<Object> all = new ArrayList<>(spans);
        for (Object[] pending : open) {
            all.add(new Span(pending[0], (Integer) pending[1], text.length()));
        }
        return all;
    }
}
