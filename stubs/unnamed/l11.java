/* Stand-in for Compose foundation's weight modifier element (RowScope/ColumnScope.weight) under an obfuscated name. */
package unnamed;

public class l11 extends UiKit.Element {
    public final float weight;
    public final boolean fill;

    public l11(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }
}
