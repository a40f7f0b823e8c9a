package unnamed;

import java.util.List;

/**
 * The value an editable table of a document shows: its rows, each a list of the cell texts (the
 * first row is the header). A cell edit hands on a copy of the rows with that cell changed.
 */
public final class TableState {
    public final List rows;

    public TableState(List rows) {
        this.rows = rows;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TableState && rows.equals(((TableState) o).rows);
    }

    @Override
    public int hashCode() {
        return rows.hashCode();
    }

    @Override
    public String toString() {
        return "TableState(rows=" + rows + ")";
    }
}
