/*
 * Reserves a place in laid-out text with a span whose draw does nothing. getSize marks the span
 * laid out, records the paint's font metrics and the span's own size, and copies the metrics into
 * the caller's FontMetricsInt. getHeight and getFontMetrics fail until getSize has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;
    public int width;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            Objects2.throwUninitialized("fontMetrics");
            throw null;
        } else {
            return metrics;
        }
    }

    public final int getHeight() {
        if (!this.laidOut) {
            Checks.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }

        return this.height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Metrics whose descent is at or above the ascent are accepted; typical metrics, such as
        // an ascent of -30 and a descent of 8, pass.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            Checks.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }

        // Both sizes come out as 0, so the span takes no horizontal room.
        this.width = (int)(float)Math.ceil(0.0);
        this.height = (int)(float)Math.ceil(0.0);
        if (fm != null) {
            Paint.FontMetricsInt metrics = this.getFontMetrics();
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.leading = metrics.leading;
            // Raises the ascent to at least the span height above the baseline. With a height of
            // 0, only a positive ascent changes, and it becomes 0.
            if (fm.ascent > -this.getHeight()) {
                fm.ascent = -this.getHeight();
            }

            // Widens top and bottom so they never fall inside the adjusted ascent and descent.
            fm.top = Math.min(metrics.top, fm.ascent);
            fm.bottom = Math.max(metrics.bottom, fm.descent);
        }

        if (!this.laidOut) {
            Checks.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }

        return this.width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
