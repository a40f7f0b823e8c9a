/*
 * Stand-in for Compose's MutableState under another obfuscated name, as the member and invitation
 * sheets hold their state; of(value) makes one, a snapshot state (gn1), so a write recomposes
 * whatever read it.
 */
package unnamed;

public interface sf1 extends ae1, zm2 {
    @Override
    Object getValue();

    static sf1 of(Object value) {
        return new State(value);
    }

    /** A snapshot state under this name. */
    final class State extends gn1 implements sf1 {
        State(Object value) {
            super(value, null);
        }
    }
}
