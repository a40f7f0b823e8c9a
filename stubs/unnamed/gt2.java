/*
 * Stand-in for Compose's MutableState of a text selection (a TextRange) under an obfuscated name:
 * the start and end offsets of the selection in the draft, the same value at both ends for a
 * cursor. It is a snapshot state, so a write recomposes whatever read it.
 */
package unnamed;

public final class gt2 extends gn1 {
    public gt2(int start, int end) {
        super(new int[] {start, end}, null);
    }

    public int start() {
        return Math.min(((int[]) getValue())[0], ((int[]) getValue())[1]);
    }

    public int end() {
        return Math.max(((int[]) getValue())[0], ((int[]) getValue())[1]);
    }

    public void select(int start, int end) {
        setValue(new int[] {start, end});
    }
}
