/* Stand-in: the Compose composer's empty-slot marker, one object under every name the files compare with. */
package unnamed;

public final class EmptyMarker extends ComposerSlot implements hb, EmptyValue, ke, SlotMarker, SentinelValue {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
