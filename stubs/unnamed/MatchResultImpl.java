/*
 * Stand-in for the stdlib's match result over a java.util.regex.Matcher (what Regex.find returns):
 * the matcher that found the match and the text it searched.
 */
package unnamed;

import java.util.regex.Matcher;

public class MatchResultImpl {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
