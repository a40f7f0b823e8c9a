/*
 * The small line icons of the message composer's bars (drawn by IconDrawing): each has the glyph
 * the text stand-in shows for it.
 */
package unnamed;

public enum AppIcon {
    Close("\u2715"),
    Reply("\u21a9"),
    Pencil("\u270e"),
    File("\ud83d\udcc4");

    public final String glyph;

    AppIcon(String glyph) {
        this.glyph = glyph;
    }
}
