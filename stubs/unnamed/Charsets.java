/*
 * Stand-in for the Kotlin stdlib's kotlin.text.Charsets under the name the code uses (Kotlin files in
 * this package see it instead of the stdlib one): the constants are the stdlib's own.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
