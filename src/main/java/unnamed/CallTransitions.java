package unnamed;

/**
 * Small helpers the call code uses: buildFiveStrings starts a toString builder from five parts,
 * and copyPrefix gives the fresh table an ordinal switch map fills in.
 */
public final class CallTransitions {
    private CallTransitions() {
    }

    /** A builder holding the five parts one after another, for the caller to append the rest. */
    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return MathUtils.buildFiveStrings(a, b, c, d, e);
    }

    /** A zeroed table of count slots, one per ordinal; unset slots stay 0. */
    public static int[] copyPrefix(int count) {
        return new int[count];
    }
}
