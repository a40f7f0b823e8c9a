/*
 * Edit operation that replaces the active composition, or the selection when there is no
 * composition, with the committed text. It then collapses the cursor to a point derived from
 * newCursorPosition. Equality and hashing use only the plain text and the cursor offset, not the
 * rest of the styled text.
 */
package unnamed;

public final class CommitTextCommand implements TextEditOperation {
    public final StyledText annotatedText;
    public final int newCursorPosition;

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        int c;
        // A compositionStart of -1 means no composition is active, so the selection range is the
        // one replaced.
        if (editBuffer.compositionStart != -1) {
            c = editBuffer.compositionStart;
        } else {
            c = editBuffer.selectionStart;
        }
        int e;
        if (editBuffer.compositionStart != -1) {
            e = editBuffer.compositionEnd;
        } else {
            e = editBuffer.selectionEnd;
        }
        editBuffer.replace(this.annotatedText.text, c, e);
        // After the replace, a collapsed selection supplies the base position; a non-collapsed one
        // gives -1.
        if (editBuffer.selectionStart == editBuffer.selectionEnd) {
            c = editBuffer.selectionEnd;
        } else {
            c = -1;
        }
        // A positive offset counts from the base: base 10 with offset 1 gives 10, and offset 3
        // gives 12. Zero or a negative offset also subtracts the text length: base 10, offset 0
        // and text "abc" give 7. The result is clamped to 0..content length.
        c = Ranges.clamp(this.newCursorPosition > 0 ? (c + this.newCursorPosition) - 1 : (c + this.newCursorPosition) - this.annotatedText.text.length(), 0, editBuffer.content.length());
        editBuffer.setSelection(c, c);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        if (!Objects2.areEqual(this.annotatedText.text, commitTextCommand.annotatedText.text) || this.newCursorPosition != commitTextCommand.newCursorPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return MathUtils.appendIntChar(new StringBuilder("CommitTextCommand(text='").append(this.annotatedText.text).append("', newCursorPosition="), this.newCursorPosition, ')');
    }

    public CommitTextCommand(StyledText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String str, int i) {
        this(new StyledText(str), i);
    }
}
