/*
 * One emoji reaction on a message: the emoji, how many people used it, and whether the current
 * user is one of them.
 */
package unnamed;

public class Reaction {
    public final String emoji;
    public final int count;
    public final boolean me;

    public Reaction(String emoji, int count, boolean me) {
        emoji.getClass();
        this.emoji = emoji;
        this.count = count;
        this.me = me;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reaction)) return false;
        Reaction that = (Reaction) other;
        return emoji.equals(that.emoji) && count == that.count && me == that.me;
    }

    @Override
    public int hashCode() {
        return (31 * emoji.hashCode() + count) * 31 + Boolean.hashCode(me);
    }

    @Override
    public String toString() {
        return "Reaction(emoji=" + emoji + ", count=" + count + ", me=" + me + ")";
    }
}
