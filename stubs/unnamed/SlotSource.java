/*
 * Stand-in for the lazy-list item animator that a measured page refers to: cache maps an item key
 * to what the animator keeps for that item (a SlotMap).
 */
package unnamed;

public class SlotSource {
    /** The per-key entries (a SlotMap). */
    public Object cache = new SlotMap();
}
