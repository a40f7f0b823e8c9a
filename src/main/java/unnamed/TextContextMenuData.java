/*
 * Holds a list of context-menu components, with EMPTY backed by an empty list. toString joins the
 * components with a newline and tab between each pair, so two components print on two lines.
 */
package unnamed;

import java.util.List;

public class TextContextMenuData {
    public static final TextContextMenuData EMPTY;
    public final List components;

    static {
        EmptyListValue emptyListValue = EmptyListValue.INSTANCE;
        EMPTY = new TextContextMenuData(emptyListValue);
    }

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        List list = this.components;
        StringBuilder sb = new StringBuilder("TextContextMenuData(components=");
        sb.append(CollectionStrings.joinToString(list, "\n\t", null, 56));
        sb.append(')');
        return sb.toString();
    }
}
