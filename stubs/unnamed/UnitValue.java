/*
 * Stand-in for kotlin.Unit as the code names it: UnitValue.INSTANCE (also UNIT, unit, instance, Default)
 * is the "no value" result that lambdas and coroutine bodies return. kotlin.Unit is final, and the code
 * keeps the value in variables typed UnitValue, so this is a small value class of its own rather than the
 * library object; callers only return it or pass it on, never compare it with kotlin.Unit.
 *
 * The same name also stands for Compose's packed text unit (TextUnit): a restored text unit is a
 * UnitValue whose packed field holds the unit type and value bits.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue(0L);
    public static final UnitValue UNIT = INSTANCE;
    public static final UnitValue unit = INSTANCE;
    public static final UnitValue instance = INSTANCE;
    public static final UnitValue Default = INSTANCE;

    /** The text unit types in the order their packed codes count (unspecified, sp, em). */
    public static final UnitType[] TYPES = {UnitType.UNSPECIFIED, UnitType.SP, UnitType.EM};

    /** Packed text unit: type in the high bits, float value bits in the low 32 bits. */
    public final long packed;

    public UnitValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnitValue && ((UnitValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return this == INSTANCE ? "kotlin.Unit" : "UnitValue(" + packed + ")";
    }
}
