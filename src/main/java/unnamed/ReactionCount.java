/*
 * A Reaction under the name the message parser in AppUtils2 builds; it is a Reaction, so lists
 * of either kind read the same way.
 */
package unnamed;

public final class ReactionCount extends Reaction {
    public ReactionCount(String emoji, int count, boolean me) {
        super(emoji, count, me);
    }
}
