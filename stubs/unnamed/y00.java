/* Stand-in: the Compose composer's companion; a is the empty-slot marker. */
package unnamed;

public final class y00 {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
}
