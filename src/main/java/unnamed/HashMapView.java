/*
 * Presents a PersistentHashMap as a collection whose elements depend on the kind field: 0 views
 * entries, and any other value answers membership by key. Size is read straight from the map and
 * membership is answered by map lookups. Iteration walks the map's root through a MultiSlotNode
 * seeded with eight ChildSlot cursors.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class HashMapView extends AbstractView {
    public final int kind;
    public final PersistentHashMap map;

    public HashMapView(PersistentHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Both branches return the same count, since a map has exactly one entry per key.
        switch(kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch(kind) {
            case 0:
                // kind 0 views the map's entries
                PersistentHashMap map = this.map;
                boolean result = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)element;
                    // A null lookup means either an absent key or a key mapped to null, so that
                    // case falls through to containsKey; for example, entry (k, null) matches only
                    // when k is present.
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        result = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        result = true;
                    }
                }

                return result;

            default:
                return this.map.containsKey(element);
        }
        
    }

    @Override
    public final Iterator iterator() {
        switch(kind) {
            case 0:
                PersistentHashMap map = this.map;
                Measure root = map.root;
                // One iterator type serves both kinds; the only difference is the argument given
                // to each of the eight ChildSlot cursors, 0 here and 1 in the other branch.
                return new MultiSlotNode(root, new Child[]{new ChildSlot(0), new ChildSlot(0), new ChildSlot(0), new ChildSlot(0), new ChildSlot(0), new ChildSlot(0), new ChildSlot(0), new ChildSlot(0)});
            default:
                PersistentHashMap map1 = this.map;
                Measure root1 = map1.root;
                return new MultiSlotNode(root1, new Child[]{new ChildSlot(1), new ChildSlot(1), new ChildSlot(1), new ChildSlot(1), new ChildSlot(1), new ChildSlot(1), new ChildSlot(1), new ChildSlot(1)});
        }
    }
}
