package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Sorted copies of the lists the screens show. kind names the order: 7 is the room lists' order
 * (the rooms and direct messages sections of the room list), by name ignoring case.
 */
public final class ListSorting {
    /** The order of the room list's sections (RoomInfo entries). */
    public static final int ROOMS = 7;

    private ListSorting() {
    }

    /**
     * A new list holding list's entries in the order kind names; list itself is not changed, and
     * entries that compare equal keep their order.
     */
    public static List arrange(int kind, List list) {
        ArrayList sorted = new ArrayList(list);
        switch (kind) {
            case ROOMS:
                // Room names, case-insensitive (as the rooms' own order, by their display name).
                sorted.sort((a, b) -> ((RoomInfo) a).displayName().toLowerCase(Locale.ROOT)
                        .compareTo(((RoomInfo) b).displayName().toLowerCase(Locale.ROOT)));
                return sorted;
            default:
                throw new IllegalArgumentException("No list order " + kind);
        }
    }
}
