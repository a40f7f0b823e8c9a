/* Stand-in: the Compose composer's companion under a readable name; the empty-slot marker. */
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
