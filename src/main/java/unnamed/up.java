/*
 * The restart block of CallScreens.TileLabel: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

public final class up implements pn0 {
    public final String text;
    public final long color;
    public final long background;
    public final int changed;

    public up(String text, long color, long background, int changed) {
        this.text = text;
        this.color = color;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.TileLabel(text, color, background, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
