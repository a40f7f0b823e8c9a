/*
 * Stand-in for one measured item of a lazy list or pager: its index and size, whether it is a
 * placeholder, its main-axis position and the placed offsets of its placeables (x, y pairs), the
 * placeables themselves, the item animator (slots) and its key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PageInfo {
    public int index;
    /** The main-axis size; for the item of a MeasuredItem, the number of items. */
    public int size;
    public boolean placeholder;
    /** The main-axis offset the item is placed at. */
    public int position;
    /** Two entries per placeable: cross-axis then main-axis position. */
    public int[] offsets = new int[0];
    public List placeables = new ArrayList();
    public SlotSource slots = new SlotSource();
    public Object key;
}
