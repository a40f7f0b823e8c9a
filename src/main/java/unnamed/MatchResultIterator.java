/*
 * Function reference for RegexMatch.next: the single INSTANCE casts its argument to RegexMatch and
 * returns that match's next result.
 */
package unnamed;

public final class MatchResultIterator extends FunctionRef implements ContentSlot {
    public static final MatchResultIterator INSTANCE = new MatchResultIterator(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        // getClass makes a null argument fail with NullPointerException before next is called.
        match.getClass();
        return match.next();
    }

    public MatchResultIterator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
