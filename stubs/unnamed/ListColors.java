/* Stand-in for rounded-corner shapes of the app's lists under a readable name: rowBrush (cards), pillShape, defaultShape. */
package unnamed;

public final class ListColors {
    private ListColors() {
    }

    public static final u32 rowBrush = new u32("RoundedCorner(14)");
    public static final u32 pillShape = new u32("RoundedCorner(50%)");
    public static final u32 defaultShape = u32.a;
}
