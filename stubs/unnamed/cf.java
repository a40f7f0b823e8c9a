/* Stand-in for the placement function of a spaced arrangement (Arrangement.spacedBy's alignment) under another obfuscated name; only kept. */
package unnamed;

public final class cf {
    public final int kind;

    public cf(int kind, byte marker) {
        this.kind = kind;
    }
}
