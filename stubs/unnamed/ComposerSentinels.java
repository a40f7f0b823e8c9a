/* Stand-in: the Compose composer's empty-slot marker under a readable name (EMPTY). */
package unnamed;

public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
