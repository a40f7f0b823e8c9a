/*
 * The part of a room that lists look rooms up by: its id. ChatRoom, and so Room, are
 * RoomEntries.
 */
package unnamed;

public abstract class RoomEntry {
    public final String id;

    protected RoomEntry(String id) {
        id.getClass();
        this.id = id;
    }
}
