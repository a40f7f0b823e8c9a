/*
 * Pairs a span style and a paragraph style, either of which may be null, with value equality over
 * both.
 */
package unnamed;

public final class PlatformTextStyle {
    public final SpanStyleSettings spanStyle;
    public final ParagraphStyleSettings paragraphStyle;

    public PlatformTextStyle(SpanStyleSettings spanStyle, ParagraphStyleSettings paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformTextStyle)) return false;
        PlatformTextStyle that = (PlatformTextStyle) other;
        // Both parts are compared in a null-tolerant way; checking the paragraph first only
        // decides which mismatch ends the comparison.
        if (!HashUtils.areEqual(this.paragraphStyle, that.paragraphStyle)) return false;
        return HashUtils.areEqual(this.spanStyle, that.spanStyle);
    }

    @Override
    public int hashCode() {
        SpanStyleSettings span = this.spanStyle;
        // The hash is the span hash times 31 plus the paragraph hash, each counting as 0 when
        // null, so two nulls hash to 0.
        int h = (span == null ? 0 : span.hashCode()) * 31;
        ParagraphStyleSettings para = this.paragraphStyle;
        h += (para == null ? 0 : para.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle
                + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
