/*
 * Stand-in for Compose foundation's CrossAxisAlignment made from an axis alignment (a child's own
 * placement across a row or column, set with Modifier.align in RowScope/ColumnScope).
 */
package unnamed;

public final class CrossAxisRule {
    public final AxisAlignment alignment;

    public CrossAxisRule(AxisAlignment alignment) {
        this.alignment = alignment;
    }
}
