/*
 * Stand-in for Kotlin's kotlin.text.StringsKt under an obfuscated name; each member hands on to
 * the served kotlin-stdlib: e0 isBlank, u0 trim, r0 substringAfterLast, c0 indexOf (with the
 * defaults mask: bit 1 startIndex, bit 2 ignoreCase), V contains, j0 removePrefix.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class yi2 {
    private yi2() {
    }

    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence u0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String r0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static int c0(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        int start = UiKit.given(defaults, 1) ? startIndex : 0;
        boolean ignore = UiKit.given(defaults, 2) && ignoreCase;
        return StringsKt.indexOf(text, other, start, ignore);
    }

    public static boolean V(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String j0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
