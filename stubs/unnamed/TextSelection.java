/* Stand-in for Compose's TextFieldValue: the field's text and its selection (a packed range, start high, end low; may be reversed). */
package unnamed;

public final class TextSelection {
    public final yd content;
    public final long selection;

    public TextSelection(yd content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}
