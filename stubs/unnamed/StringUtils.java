/*
 * Stand-in for kotlin.text.StringsKt (the Kotlin string extensions) as the code calls them from Java.
 * Every member hands on to the real kotlin stdlib.
 *
 * split(text, delimiters, mask) is the lowered split$default call: the int is the default mask, where
 * bit 2 (value 4) means "no limit". The only call without that bit is split(pair, '=', limit = 2), whose
 * lowered form kept the limit's value in place of the mask, so the number is then the limit.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Same as isBlank, under a short name. */
    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, splitLimit(mask));
    }

    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, splitLimit(mask));
    }

    private static int splitLimit(int mask) {
        return (mask & 4) != 0 ? 0 : mask;
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Same as trim, under the name some callers use. */
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Same as trim, under a short name. */
    public static CharSequence E0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String trimStart(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String drop(String text, int count) {
        return StringsKt.drop(text, count);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** Same as take, under the name some callers use. */
    public static String truncate(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** text repeated count times (arguments in the order the callers pass them). */
    public static String repeat(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The part after the first delimiter, or the whole text when there is none. */
    public static String substringAfter(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
