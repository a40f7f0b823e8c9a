/*
 * What the member sheet shows (MemberListContent kinds 0 and 1, through g22): the room and its
 * members, null while they load.
 */
package unnamed;

import java.util.List;

public final class UiState {
    public final ResourceRequest room;
    public final List members;

    public UiState(ResourceRequest room, List members) {
        this.room = room;
        this.members = members;
    }
}
