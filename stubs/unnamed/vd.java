/*
 * Stand-in for a styled range of Compose text's AnnotatedString builder under an obfuscated name:
 * an item (a span style) from start to end; a closes an open range (end -1 or MIN_VALUE) at the
 * builder's length and gives the finished range.
 */
package unnamed;

public final class vd {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public vd(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** new vd(item, start, end, defaults): the tag is "" when not given (bit 3). */
    public vd(Object item, int start, int end, int defaults) {
        this(item, start, end, "");
    }

    public vd a(int defaultEnd) {
        int resolved = end == Integer.MIN_VALUE || end < 0 ? defaultEnd : end;
        if (resolved < start) {
            throw new IllegalStateException("Range end " + resolved + " is before its start " + start);
        }
        return new vd(item, start, resolved, tag);
    }

    @Override
    public String toString() {
        return "Range(" + item + ", " + start + ", " + end + ")";
    }
}
