/* Stand-in for the Kotlin standard library's kotlin.text.Charsets under the name the code uses. */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private Encodings() {
    }
}
