/* Stand-in: the Compose composer's companion under another obfuscated name; a is the empty-slot marker. */
package unnamed;

public final class q00 {
    private q00() {
    }

    public static final EmptyMarker a = EmptyMarker.INSTANCE;
}
