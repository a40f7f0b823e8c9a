/* Stand-in for Compose foundation's Spacer under another readable name: an empty node carrying its modifier. */
package unnamed;

public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void spacer(Object composer, Object modifier) {
        UiKit.leaf(composer, modifier);
    }
}
