/* Stand-in: the Compose composer's empty-slot marker under another readable name (Composer.Empty). */
package unnamed;

public final class Slots {
    private Slots() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
