/*
 * Stand-in for the composition range of a text field's value (the part an input method is still
 * composing, Compose's TextRange): start in the high 32 bits of packed, end in the low 32.
 */
package unnamed;

public final class CompositionRange {
    public final long packed;

    public CompositionRange(long packed) {
        this.packed = packed;
    }

    public int getStart() {
        return (int) (packed >> 32);
    }

    public int getEnd() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompositionRange && ((CompositionRange) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart() + ", " + getEnd() + ")";
    }
}
