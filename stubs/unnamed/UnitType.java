/*
 * Stand-in for Compose's TextUnitType (the kind of a packed text unit): unspecified, sp or em, kept as
 * the type bits of the packed value (bits 32 and up).
 */
package unnamed;

public final class UnitType {
    public static final UnitType UNSPECIFIED = new UnitType(0L);
    public static final UnitType SP = new UnitType(1L << 32);
    public static final UnitType EM = new UnitType(2L << 32);

    /** The type bits as they sit in a packed text unit. */
    public final long type;

    private UnitType(long type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type == SP.type ? "Sp" : type == EM.type ? "Em" : "Unspecified";
    }
}
