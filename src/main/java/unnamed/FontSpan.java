/*
 * Text span that applies either font feature settings or a typeface to the paint, both when text
 * is drawn and when it is measured.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * Mode 0 means value is a font-feature String; any other mode means value is a Typeface, and a
     * mismatched value fails the cast.
     */
    public final int mode;
    public final Object value;

    public FontSpan(int mode, Object value) {
        super();
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        switch (this.mode) {
            case 0:
                p.setFontFeatureSettings((String) this.value);
                return;
            default:
                p.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        switch (this.mode) {
            case 0:
                p.setFontFeatureSettings((String) this.value);
                return;
            default:
                p.setTypeface((Typeface) this.value);
                return;
        }
    }
}
