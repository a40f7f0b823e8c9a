/* Stand-in for the interaction state of a text link as bits: 1 focused, 2 hovered, 4 pressed. */
package unnamed;

public final class ParagraphFlags {
    public final int value;

    public ParagraphFlags(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
