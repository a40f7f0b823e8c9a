package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Input callback of one cell of an editable table: puts the new text into that cell of a copy of
 * the rows and hands the rows to onCellChange.
 */
public final class CellChange implements ContentSlot {
    public final TableState table;
    public final int row;
    public final int cell;
    public final ContentSlot onCellChange;

    public CellChange(TableState table, int row, int cell, ContentSlot onCellChange) {
        this.table = table;
        this.row = row;
        this.cell = cell;
        this.onCellChange = onCellChange;
    }

    @Override
    public final Object invoke(Object value) {
        List<Object> rows = new ArrayList<>();
        for (Object r : (List<?>) table.rows) {
            rows.add(new ArrayList<Object>((List<?>) r));
        }
        ((List<Object>) rows.get(row)).set(cell, (String) value);
        onCellChange.invoke(rows);
        return UnitValue.INSTANCE;
    }
}
