/*
 * SpanCompat variant that accepts a character sequence only when it is an
 * android.text.PrecomputedText; null and every other type are refused.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSpan extends SpanCompat {
    @Override
    public final boolean accepts(CharSequence charSequence) {
        if (charSequence instanceof PrecomputedText) {
            return true;
        }
        return false;
    }

    public PrecomputedTextSpan(int i) {
        super(i);
    }
}
