/* Stand-in for Kotlin stdlib string helpers under a readable name (StringsKt: plus, trimEnd). */
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** The three strings one after the other (a string template). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** text without the run of ch at its end (trimEnd(vararg chars) with one char). */
    public static String trimEnd(String text, char ch) {
        return kotlin.text.StringsKt.trimEnd(text, new char[] {ch});
    }
}
