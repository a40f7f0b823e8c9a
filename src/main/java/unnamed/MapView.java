/*
 * Provides two set views over a BackingMap, picked by kind: kind 0 acts as the entry set and any
 * other kind as the key set. Both take their size from the map's count, clear the whole map, and
 * write removals through to the map. Adding always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSetBase {
    public final int kind;
    public final BackingMap map;

    public MapView(int i, BackingMap map) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                return backingMap.count;
            default:
                return backingMap.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                backingMap.clear();
                break;
            default:
                backingMap.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        BackingMap backingMap = this.map;
        boolean z = false;
        switch (i) {
            case 0:
                // An entry matches when its key maps to an equal value. If the stored value is
                // null, only a null-valued entry whose key is present matches, which keeps a
                // missing key apart from a key mapped to null.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object obj2 = backingMap.get(key);
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && backingMap.containsKey(entry.getKey())) {
                        z = true;
                    }
                    return z;
                }
                return false;
            default:
                return backingMap.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        BackingMap backingMap = this.map;
        switch (i) {
            case 0:
                return new EntryIterator(backingMap);
            default:
                // Key iteration builds eight KeyNodeCursor(1) cursors up front and hands them,
                // with the map, to MergedIterator.
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    cursors[i2] = new KeyNodeCursor(1);
                }
                return new MergedIterator(backingMap, cursors);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        BackingMap backingMap = this.map;
        boolean z = false;
        switch (i) {
            case 0:
                // Anything that is not a Map.Entry is left alone and gives false; for an entry,
                // the map's two-argument remove supplies the result.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    z = backingMap.remove(key, value);
                }
                break;
            default:
                // The return value comes from the containsKey check, so removing a key mapped to
                // null still reports true.
                if (backingMap.containsKey(obj)) {
                    backingMap.remove(obj);
                    z = true;
                }
                break;
        }
        return z;
    }
}
