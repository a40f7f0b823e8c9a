/* Stand-in for a lazy list's contentType(index) function under a readable name: rows of items and single items are two types. */
package unnamed;

import java.util.List;

public final class ItemContentType implements ln0 {
    public final int kind;
    public final List<?> items;

    public ItemContentType(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object g(Object index) {
        Object item = items.get((Integer) index);
        return item instanceof List ? "row" : item == null ? "item" : item.getClass().getSimpleName();
    }
}
