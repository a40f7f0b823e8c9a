/*
 * Text transforms handed to TextRegex.replace. Kind 6: the fractional seconds of an ISO-8601 time
 * (the match ".<digits>Z") made exactly three digits, cut or padded with zeros, so that the
 * millisecond pattern parses it (".5Z" gives ".500Z", ".123456Z" gives ".123Z").
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class StringLambdas implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public StringLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        if (kind != 6) {
            throw new IllegalStateException("No text transform of kind " + kind);
        }
        String digits = match.getGroupValues().get(1);
        String millis = digits.length() >= 3 ? digits.substring(0, 3) : (digits + "000").substring(0, 3);
        return "." + millis + "Z";
    }
}
