/* Stand-in for Compose's AnnotatedString.Range: an item (a style, a link) over the text from start to end (exclusive). */
package unnamed;

import java.util.Objects;

public final class SpanStyle {
    public final Object item;
    public final int start;
    public final int end;

    public SpanStyle(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle range = (SpanStyle) other;
        return Objects.equals(item, range.item) && start == range.start && end == range.end;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(item) * 31 + start) * 31 + end;
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ")";
    }
}
