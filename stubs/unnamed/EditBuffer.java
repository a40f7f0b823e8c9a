/*
 * Stand-in for Compose text input's EditingBuffer under the name CommitTextCommand uses: the text
 * being edited by an input method, its selection (start..end) and its composing region (start..end,
 * or -1 when there is none). Edit commands change it.
 */
package unnamed;

public class EditBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        setSelection(selectionStart, selectionEnd);
    }

    /**
     * Replaces the characters from start to end (either order) with text; the cursor goes after the
     * inserted text and any composing region ends.
     */
    public void replace(String text, int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        if (from < 0 || to > content.length()) {
            throw new IndexOutOfBoundsException("Replace range " + from + ".." + to + " is outside 0.." + content.length());
        }
        content.replace(from, to, text);
        int cursor = from + text.length();
        selectionStart = cursor;
        selectionEnd = cursor;
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** Sets the selection; both ends must be within the text. */
    public void setSelection(int start, int end) {
        int length = content.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("Selection " + start + ".." + end + " is outside 0.." + length);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
