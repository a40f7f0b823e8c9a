/*
 * The change callback of the suggestion row at a position: the row's new value replaces the
 * suggestion at index in the list the state holds (a plain string becomes a Suggestion with that
 * text). A position past the end (the list shrank) changes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexedUpdate implements co0 {
    public final sf1 list;
    public final int index;

    public IndexedUpdate(sf1 list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public Object g(Object value) {
        ArrayList items = new ArrayList((List) list.getValue());
        if (index < items.size()) {
            items.set(index, value instanceof Suggestion ? value : new Suggestion(UiKit.textOf(value)));
            list.setValue(items);
        }
        return UnitValue.INSTANCE;
    }
}
