/*
 * Stand-in for the selection of a selectable text as its highlight reads it: the selection (info),
 * the text's layout, and the geometry of its characters. Characters are laid out in a fixed grid
 * (charWidth by lineHeight per character, lines end at '\n'), as the stand-in measures text.
 */
package unnamed;

import android.graphics.Path;

public final class SelectionState {
    public final SelectionInfo info;
    public final TextLayout layout;
    public final float charWidth;
    public final float lineHeight;

    public SelectionState(SelectionInfo info, TextLayout layout, float charWidth, float lineHeight) {
        this.info = info;
        this.layout = layout;
        this.charWidth = charWidth;
        this.lineHeight = lineHeight;
    }

    /** The box of the character at offset. */
    public Rect2 boundsAt(int offset) {
        String text = layout.text;
        int line = layout.lineOf(offset);
        int lineStart = offset <= 0 ? 0 : text.lastIndexOf('\n', Math.min(offset, text.length()) - 1) + 1;
        float left = (offset - lineStart) * charWidth;
        float top = line * lineHeight;
        return new Rect2(left, top, left + charWidth, top + lineHeight);
    }

    /** The boxes of the characters from start to end (exclusive) as one path. */
    public AndroidPath getPathForRange(int start, int end) {
        AndroidPath path = new AndroidPath(new Path());
        for (int offset = start; offset < end; offset++) {
            Rect2 box = boundsAt(offset);
            path.path.addRect(box.left, box.top, box.right, box.bottom, Path.Direction.CW);
        }
        return path;
    }
}
