/*
 * Stand-in for Compose text input's EditingBuffer under the name the edit-command interface takes:
 * the same buffer as EditBuffer (text, selection and composing region).
 */
package unnamed;

public class EditingBuffer extends EditBuffer {
    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        super(text, selectionStart, selectionEnd);
    }
}
