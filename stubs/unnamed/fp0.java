/* Stand-in for Compose's snapshot mutation policies: F structural equality, i referential equality, j never equal. */
package unnamed;

public final class fp0 implements wg2 {
    public static final fp0 F = new fp0();
    public static final fp0 i = new fp0();
    public static final fp0 j = new fp0();

    /** Structural (F): equal values; referential (i): the same object; never equal (j): never. */
    @Override
    public boolean areEquivalent(Object first, Object second) {
        if (this == i) {
            return first == second;
        }
        if (this == j) {
            return false;
        }
        return java.util.Objects.equals(first, second);
    }
}
