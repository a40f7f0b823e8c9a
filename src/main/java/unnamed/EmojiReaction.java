/*
 * One entry of the reaction picker: the emoji and the space-separated keywords it is found by.
 */
package unnamed;

public final class EmojiReaction {
    public final String emoji;
    public final String keywords;

    public EmojiReaction(String emoji, String keywords) {
        // The getClass calls throw a NullPointerException for a null emoji or keywords before any
        // field is set, so equals and hashCode never need null checks.
        emoji.getClass();
        keywords.getClass();
        this.emoji = emoji;
        this.keywords = keywords;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmojiReaction)) return false;
        EmojiReaction that = (EmojiReaction) other;
        return emoji.equals(that.emoji) && keywords.equals(that.keywords);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: two entries with the same emoji and keywords always get the same
        // hash.
        return 31 * emoji.hashCode() + keywords.hashCode();
    }

    @Override
    public String toString() {
        return "EmojiReaction(emoji=" + emoji + ", keywords=" + keywords + ")";
    }
}
