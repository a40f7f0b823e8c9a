/*
 * A suggestion row under the message composer: a line of text the user can change or take away
 * before sending.
 */
package unnamed;

public final class Suggestion {
    public final String text;

    public Suggestion(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Suggestion && ((Suggestion) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Suggestion(text=" + text + ")";
    }
}
