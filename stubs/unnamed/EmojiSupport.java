/*
 * Stand-in for Compose text's EmojiSupportMatch (an int value class) under a readable name:
 * 0 Default, 1 None, 2 All; toName gives the name its toString prints.
 */
package unnamed;

public final class EmojiSupport {
    private EmojiSupport() {
    }

    public static final int DEFAULT = 0;
    public static final int NONE = 1;
    public static final int ALL = 2;

    public static String toName(int value) {
        switch (value) {
            case DEFAULT:
                return "EmojiSupportMatch.Default";
            case NONE:
                return "EmojiSupportMatch.None";
            case ALL:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ")";
        }
    }
}
