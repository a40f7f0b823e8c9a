/*
 * Immutable record of one selection identified by id. It holds an anchor, start and end offsets, a
 * previous offset and the Document these offsets index into, with helpers that turn an offset into
 * a point and classify the selection's direction.
 */
package unnamed;

public final class SelectionInfo {
    public final long id;
    public final int anchor;
    public final int startOffset;
    public final int endOffset;
    public final int prevOffset;
    public final Document text;

    public SelectionInfo(long id, int anchor, int startOffset, int endOffset, int prevOffset, Document text) {
        this.id = id;
        this.anchor = anchor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.text = text;
    }


    /**
     * The direction comes from looking up the offset in text through ChatUtils, and the point
     * carries this selection's id.
     */
    public final SelectionPoint pointAt(int offset) {
        return new SelectionPoint(ChatUtils.directionAt(text, offset), offset, id);
    }

    /**
     * Start 2 and end 5 give NOT_CROSSED, start 5 and end 2 give CROSSED, and equal offsets give
     * COLLAPSED.
     */
    public final CrossingState crossState() {
        int start = startOffset;
        int end = endOffset;
        return start < end ?
                CrossingState.NOT_CROSSED :
                (start > end ? CrossingState.CROSSED : CrossingState.COLLAPSED);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectionInfo(id=").append(id);
        // Each offset is printed followed by a dash and the direction found at that offset.
        sb.append(", range=(").append(startOffset).append('-').append(ChatUtils.directionAt(text, startOffset));
        sb.append(',').append(endOffset).append('-').append(ChatUtils.directionAt(text, endOffset));
        sb.append("), prevOffset=");
        return DateFormatter.closeWith(sb, prevOffset, ')');
    }
}
