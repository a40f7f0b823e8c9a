/*
 * Stand-in for kotlin.text.StringsKt under the same simple name in this package, as the lowered
 * code calls it (take with the count first). Each member hands on to the real kotlin stdlib.
 */
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    /** Whether text ends with suffix (case-sensitive). */
    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** Whether text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
