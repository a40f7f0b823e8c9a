/*
 * Stand-in for a selectable text's controller as its link highlight reads it: the text laid out
 * (text) and the state of the current selection (a SelectionState, or null).
 */
package unnamed;

public final class CursorHolder {
    public final ParsedText text;
    public final MutableState state;

    public CursorHolder(ParsedText text, MutableState state) {
        this.text = text;
        this.state = state;
    }

    /** The part of range that the selection covers (the item kept), or null when they do not meet. */
    public static SpanStyle findSelection(SpanStyle range, SelectionState selection) {
        SelectionInfo info = selection.info;
        int selectionStart = Math.min(info.startOffset, info.endOffset);
        int selectionEnd = Math.max(info.startOffset, info.endOffset);
        int start = Math.max(range.start, selectionStart);
        int end = Math.min(range.end, selectionEnd);
        if (start >= end) {
            return null;
        }
        return new SpanStyle(range.item, start, end);
    }
}
