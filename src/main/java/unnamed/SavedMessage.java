/*
 * An entry of the user's saved-messages list: the saved message.
 */
package unnamed;

public final class SavedMessage {
    public final ChatMessage message;

    public SavedMessage(ChatMessage message) {
        // getClass() throws NullPointerException on a null message, so an entry never wraps null
        // and equals and hashCode can call it freely.
        message.getClass();
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash come from the wrapped message alone, so entries wrapping equal
        // messages count as one in sets and maps.
        return this == other || (other instanceof SavedMessage && message.equals(((SavedMessage) other).message));
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "SavedMessage(message=" + message + ")";
    }
}
