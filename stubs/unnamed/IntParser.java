/*
 * Stand-in for kotlin.text.StringsKt's parsing and comparison helpers as the code calls them from Java.
 * Every member hands on to the real kotlin stdlib.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    /** The decimal int in text, or null when text is not one. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Kotlin's String?.equals(other): true when both are null or equal (case matters). */
    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, false);
    }
}
