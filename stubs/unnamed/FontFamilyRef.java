/*
 * Stand-in for Compose text's FontFamily.Resolver under a readable name: what turns a text style's
 * font family into a typeface. TypefaceResolver is the app's resolver; the text measure
 * (TextMeasure, ChatErrors.layoutText) and TextStringElement carry it along with the style.
 */
package unnamed;

public interface FontFamilyRef {
}
