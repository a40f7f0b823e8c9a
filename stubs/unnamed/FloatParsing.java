/*
 * Stand-in for the Kotlin stdlib's float syntax check (what String.toFloatOrNull checks before it
 * parses): whether text is a valid float literal. Hands on to the served stdlib.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class FloatParsing {
    private FloatParsing() {
    }

    public static boolean isValidFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
