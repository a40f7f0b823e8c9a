/* Stand-in for Compose's snapshot mutation policies: F structural equality, i referential equality, j never equal. */
package unnamed;

public final class fp0 {
    public static final fp0 F = new fp0();
    public static final fp0 i = new fp0();
    public static final fp0 j = new fp0();
}
