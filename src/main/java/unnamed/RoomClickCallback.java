package unnamed;

/**
 * Click on a room of the search list: a room the user is already in is opened at once; any other
 * is joined first and opened when the join succeeds (RoomViewModel.joinRoom calls back with the
 * joined room; with no failure callback the view model shows a failure itself). onOpen then
 * closes the search.
 */
public final class RoomClickCallback implements an0 {
    public final RoomInfo room;
    public final RoomViewModel viewModel;
    public final an0 onOpen;

    public RoomClickCallback(RoomInfo room, RoomViewModel viewModel, an0 onOpen) {
        this.room = room;
        this.viewModel = viewModel;
        this.onOpen = onOpen;
    }

    @Override
    public final Object a() {
        if (JsonParser.hasActiveFlag(room)) {
            viewModel.selectRoom(room.roomId);
            onOpen.a();
        } else {
            viewModel.joinRoom(room, new Opened(onOpen), null);
        }
        return UnitValue.INSTANCE;
    }

    /** Runs onOpen once the room is joined. */
    static final class Opened implements ln0 {
        final an0 onOpen;

        Opened(an0 onOpen) {
            this.onOpen = onOpen;
        }

        @Override
        public Object g(Object joinedRoom) {
            onOpen.a();
            return UnitValue.INSTANCE;
        }
    }
}
