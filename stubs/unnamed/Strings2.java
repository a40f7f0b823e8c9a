/* Stand-in for Kotlin's StringsKt under a readable name: isBlank (hands on to kotlin-stdlib). */
package unnamed;

public final class Strings2 {
    private Strings2() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
