/* Stand-in for Compose foundation's Spacer under a readable name: an empty node. */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, Object modifier) {
        UiKit.leaf(composer, modifier);
    }
}
