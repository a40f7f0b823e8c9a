/*
 * Stand-in for Compose UI's platform typeface resolver (PlatformTypefaces) under the name the code
 * uses: the Typeface for a weight and a style (0 normal, 1 italic), either of the default family or
 * of a named generic family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface defaultTypeface(FontWeight fontWeight, int fontStyle);

    Typeface resolve(FontRequest request, FontWeight fontWeight, int fontStyle);
}
