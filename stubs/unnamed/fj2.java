/* Stand-in for Kotlin's kotlin.text.StringsKt (startsWith) under an obfuscated name; hands on to the served kotlin-stdlib. */
package unnamed;

import kotlin.text.StringsKt;

public final class fj2 {
    private fj2() {
    }

    public static boolean R(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
