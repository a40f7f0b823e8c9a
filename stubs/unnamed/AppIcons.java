/* Stand-in for the app's small toolbar icons (vector drawings, not drawn here): an empty node marked with the icon's name. */
package unnamed;

public final class AppIcons {
    private AppIcons() {
    }

    /** The magnifier before the toolbar's "Search" label. */
    public static void searchIcon(long tint, Object composer, int changed) {
        UiKit.leaf(composer, null).props.put("icon", "search");
    }

    /** The plus before the toolbar's "New" label. */
    public static void newIcon(long tint, Object composer, int changed) {
        UiKit.leaf(composer, null).props.put("icon", "new");
    }
}
