/* Stand-in for Compose foundation's layout weight element (RowScope/ColumnScope weight) under an obfuscated name: the weight and whether to fill. */
package unnamed;

public final class r21 extends UiKit.Element implements jd1 {
    public final float weight;
    public final boolean fill;

    public r21(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public UiKit.AnyModifier c(wb1 other) {
        return UiKit.then(this, other);
    }
}
