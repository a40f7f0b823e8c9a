/*
 * The order in which the conversation cache (CachedConversations.toJson) spends its message budget
 * on the rooms' message lists (map entries keyed by room id). Kind 0 puts the selected room first;
 * kind 1 keeps the order of the comparator it wraps and, among entries it finds equal, follows the
 * order of the cached rooms list (rooms not in it last). So the open room and then the rooms at
 * the top of the list keep their messages when the budget runs out.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryComparator implements Comparator<Object> {
    public final int kind;
    public final Object source;

    /** Kind 0: source is the CachedConversations; kind 1: source is the comparator applied first. */
    public EntryComparator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int compare(Object left, Object right) {
        if (kind == 0) {
            String selected = ((CachedConversations) source).selectedRoomId;
            boolean leftSelected = selected != null && selected.equals(((Map.Entry) left).getKey());
            boolean rightSelected = selected != null && selected.equals(((Map.Entry) right).getKey());
            return Boolean.compare(rightSelected, leftSelected);
        }
        EntryComparator first = (EntryComparator) source;
        int order = first.compare(left, right);
        if (order != 0) {
            return order;
        }
        CachedConversations cache = (CachedConversations) first.source;
        return Integer.compare(position(cache, ((Map.Entry) left).getKey()),
                position(cache, ((Map.Entry) right).getKey()));
    }

    /** The index of the room with this id in the cache's rooms, or the list's size when absent. */
    static int position(CachedConversations cache, Object roomId) {
        int index = 0;
        for (Object room : cache.rooms) {
            if (((ChatRoom) room).id.equals(roomId)) {
                return index;
            }
            index++;
        }
        return index;
    }
}
