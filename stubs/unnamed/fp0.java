/*
 * Stand-in for Compose's snapshot mutation policies: F structural equality, i referential equality, j never equal.
 * The same obfuscated name is the Box scope (q is align).
 */
package unnamed;

public final class fp0 implements wg2 {
    public static final fp0 F = new fp0();
    public static final fp0 i = new fp0();
    public static final fp0 j = new fp0();

    /** BoxScope.align (fp0.j also serves as the Box scope): modifier placed at alignment in its box. */
    public UiKit.AnyModifier q(Object modifier, Object alignment) {
        return UiKit.then(modifier, new UiKit.Element("align", alignment));
    }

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
