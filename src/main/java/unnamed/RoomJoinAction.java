package unnamed;

/**
 * The join button of a room preview: joins the room, while busyState is true (the button is then
 * disabled). On success the joined room goes into joinedState, the preview closes (openState
 * false) and, when target names a message (room id, message id), that message is opened. A failure
 * leaves its text in errorState. Relies on RoomViewModel.joinRoom(room, onJoined, onError), which calls onJoined
 * with the joined RoomInfo or onError with the failure text.
 */
public final class RoomJoinAction implements an0 {
    public final w40 scope;
    public final RoomViewModel viewModel;
    public final RoomInfo room;
    public final um1 target;
    public final ae1 busyState;
    public final ae1 errorState;
    public final ae1 joinedState;
    public final ae1 openState;

    public RoomJoinAction(w40 scope, RoomViewModel viewModel, RoomInfo room, um1 target, ae1 busyState, ae1 errorState,
            ae1 joinedState, ae1 openState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.room = room;
        this.target = target;
        this.busyState = busyState;
        this.errorState = errorState;
        this.joinedState = joinedState;
        this.openState = openState;
    }

    @Override
    public final Object a() {
        if ((Boolean) busyState.getValue()) {
            return UnitValue.INSTANCE;
        }
        busyState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        viewModel.joinRoom(room, new Joined(this), new Failed(this));
        return UnitValue.INSTANCE;
    }

    static final class Joined implements ln0 {
        final RoomJoinAction action;

        Joined(RoomJoinAction action) {
            this.action = action;
        }

        @Override
        public Object g(Object joinedRoom) {
            action.busyState.setValue(Boolean.FALSE);
            action.joinedState.setValue(joinedRoom);
            action.openState.setValue(Boolean.FALSE);
            um1 target = action.target;
            if (target != null && target.f != null) {
                action.viewModel.openMessage((String) target.e, (String) target.f);
            }
            return UnitValue.INSTANCE;
        }
    }

    static final class Failed implements ln0 {
        final RoomJoinAction action;

        Failed(RoomJoinAction action) {
            this.action = action;
        }

        @Override
        public Object g(Object message) {
            action.busyState.setValue(Boolean.FALSE);
            action.errorState.setValue(message);
            return UnitValue.INSTANCE;
        }
    }
}
