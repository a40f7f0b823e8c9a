/*
 * Stand-in for Compose foundation's TextFieldValue under a readable name: the text of a field
 * (annotated, also read as content), its selection (a packed range: start in the high 32 bits, end
 * in the low 32; packed and selection are the same value) and the composing range (null when
 * nothing is being composed). The selection is kept inside the text: each end is clamped to
 * 0..length.
 */
package unnamed;

public final class EditorText {
    public final AnnotatedText annotated;
    /** The same text under the other name the code reads it by. */
    public final AnnotatedText content;
    public final long packed;
    public final long selection;
    public final CompositionRange composition;

    public EditorText(AnnotatedText annotated, long selection, CompositionRange composition) {
        this.annotated = annotated;
        this.content = annotated;
        long clamped = clamp(selection, annotated.text.length());
        this.packed = clamped;
        this.selection = clamped;
        this.composition = composition == null ? null
            : new CompositionRange(clamp(composition.packed, annotated.text.length()));
    }

    /**
     * TextFieldValue(text, selection, composition) with the defaults mask of (text, selection,
     * composition): a defaulted text is "", a defaulted selection is the empty range at 0, and the
     * composition here is always none.
     */
    public EditorText(long selection, String text, int defaults) {
        this(new AnnotatedText((defaults & 1) != 0 ? "" : text), (defaults & 2) != 0 ? 0L : selection, null);
    }

    /** The plain text. */
    public String getText() {
        return annotated.text;
    }

    /** copy(annotated, selection, composition) with the defaults mask: a defaulted part keeps value's. */
    public static EditorText copy$default(EditorText value, AnnotatedText annotated, long selection, int defaults) {
        AnnotatedText text = (defaults & 1) != 0 ? value.annotated : annotated;
        long range = (defaults & 2) != 0 ? value.selection : selection;
        return new EditorText(text, range, value.composition);
    }

    private static long clamp(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditorText)) {
            return false;
        }
        EditorText other = (EditorText) o;
        return selection == other.selection && java.util.Objects.equals(composition, other.composition)
            && annotated.equals(other.annotated);
    }

    @Override
    public int hashCode() {
        return (annotated.hashCode() * 31 + Long.hashCode(selection)) * 31
            + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotated.text + "', selection=" + new CompositionRange(selection)
            + ", composition=" + composition + ")";
    }
}
