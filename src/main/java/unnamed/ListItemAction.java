/*
 * Takes one item out of a list held in a state: kind 2 a pending attachment of the composer, kind
 * 3 a suggestion row. The item itself is captured (not its position), so the right one goes even
 * when the list changed since the button was composed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemAction implements ClickCallback {
    public final int kind;
    public final zm2 list;
    public final Object item;

    public ListItemAction(int kind, zm2 list, Object item) {
        this.kind = kind;
        this.list = list;
        this.item = item;
    }

    @Override
    public Object invoke() {
        if (kind != 2 && kind != 3) {
            throw new IllegalStateException("No list action of kind " + kind);
        }
        ArrayList remaining = new ArrayList((List) list.getValue());
        remaining.remove(item);
        ((ae1) list).setValue(remaining);
        return UnitValue.INSTANCE;
    }
}
