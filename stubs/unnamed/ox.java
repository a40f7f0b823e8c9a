/* Stand-in for ColorStateListInflaterCompat under an obfuscated name: a inflates a <selector> colour list (the platform does the parsing). */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import org.xmlpull.v1.XmlPullParser;

public final class ox {
    private ox() {
    }

    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
