/* Stand-in for Kotlin's StringsKt under a readable name: startsWith(text, prefix, ignoreCase) (hands on to kotlin-stdlib). */
package unnamed;

import kotlin.text.StringsKt;

public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
