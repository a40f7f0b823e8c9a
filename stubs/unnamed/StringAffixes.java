/* Stand-in for Kotlin's StringsKt under a readable name: removePrefix(text, prefix) (hands on to kotlin-stdlib). */
package unnamed;

import kotlin.text.StringsKt;

public final class StringAffixes {
    private StringAffixes() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
