/*
 * Static helpers that create Android text classification context and text selection request
 * builders, and turn on fallback line spacing for a StaticLayout builder; two methods do nothing.
 */
package unnamed;

import android.text.StaticLayout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class TextBuilderFactory {

    public static TextClassificationContext.Builder newClassificationContextBuilder(String packageName, String defaultLocale) {
        return new TextClassificationContext.Builder(packageName, defaultLocale);
    }

    public static TextSelection.Request.Builder newSelectionRequestBuilder(CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    public static void noOp() {}

    public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
        // Lets line heights include the ascent and descent of fallback fonts, so glyphs drawn from
        // them are not clipped.
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void idle() {}

}
