/*
 * Stand-in for the key function of a lazy list's items under a readable name: the key of an item
 * is its id (a public field named id), the key of a row of items is the first item's key, and any
 * other value is its own key.
 */
package unnamed;

import java.util.List;

public final class KeySelector implements ln0 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object item) {
        if (item instanceof List) {
            List<?> row = (List<?>) item;
            return row.isEmpty() ? "row" : "row:" + g(row.get(0));
        }
        if (item == null) {
            return "null";
        }
        try {
            Object id = item.getClass().getField("id").get(item);
            if (id != null) {
                return id;
            }
        } catch (ReflectiveOperationException e) {
            // No id field: the item is its own key.
        }
        return item;
    }
}
