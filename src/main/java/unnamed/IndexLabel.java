/*
 * Renders the label text for one table row from its stored zero-based row index.
 */
package unnamed;

/** Placeholder of a table cell field: the row's number, counting from 1. */
public final class IndexLabel implements SuspendFunction2 {
    public final int row;

    public IndexLabel(int row) {
        this.row = row;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        RenderContext composer = (RenderContext) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // Adds one to the zero-based row, so row 0 shows as "Row 1" and row 4 as "Row 5".
            op2.b("Row " + (row + 1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 262142);
        } else {
            composer.Y();
        }
        return UnitValue.INSTANCE;
    }
}
