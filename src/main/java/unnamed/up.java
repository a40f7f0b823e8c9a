/*
 * The restart block of CallScreens.TileLabel. The first commit holds the same block as
 * TextRunDrawer (under the label's other name, StatusChip, which hands on to TileLabel); this one
 * hands on to it, so the block is built once.
 */
package unnamed;

public final class up implements pn0 {
    public final TextRunDrawer block;

    public up(String text, long color, long background, int changed) {
        this.block = new TextRunDrawer(text, color, background, changed);
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        return block.e(composer, changedFlags);
    }
}
