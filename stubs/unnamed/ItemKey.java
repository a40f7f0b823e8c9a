/* Stand-in for a lazy list's key(index) function under a readable name: the selector's key of items[index]. */
package unnamed;

import java.util.List;

public final class ItemKey implements ln0 {
    public final int kind;
    public final Object selector;
    public final List<?> items;

    public ItemKey(int kind, Object selector, List<?> items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object g(Object index) {
        return UiKit.run1(selector, items.get((Integer) index));
    }
}
