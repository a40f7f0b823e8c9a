/* Stand-in for Kotlin's Regex under a readable name; hands on to kotlin.text.Regex. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class TextRegex {
    private final Regex regex;

    public TextRegex(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** input with every match replaced by what transform makes of it. */
    public String replace(CharSequence input, Function1<? super MatchResult, ? extends CharSequence> transform) {
        return regex.replace(input, transform);
    }
}
