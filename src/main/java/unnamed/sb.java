/*
 * Restart blocks of two call screen composables, told apart by kind: 0 (the four-argument
 * constructor) composes CallScreens.IncomingCallWhileInMeeting(viewModel, call, modifier) again,
 * 2 composes CallScreens.ParticipantTiles(viewModel, session, participants) again.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Both constructors fill the same two untyped slots, first and second, and e casts them back
 * according to kind, so the types in those slots must match the kind.
 */
public final class sb implements pn0 {
    public final int kind;
    public final RoomViewModel viewModel;
    public final Object first;
    public final Object second;
    public final int changed;

    public sb(RoomViewModel viewModel, CallPayload call, wb1 modifier, int changed) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.first = call;
        this.second = modifier;
        this.changed = changed;
    }

    /**
     * Must not be given kind 0: e tests only kind == 0, so it would cast the session to
     * CallPayload and fail.
     */
    public sb(RoomViewModel viewModel, CallSession session, ArrayList participants, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = session;
        this.second = participants;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        if (kind == 0) {
            // OR-ing 1 sets the low bit whatever changed held, e.g. 6 becomes 7, and the
            // changedFlags argument is not used.
            CallScreens.IncomingCallWhileInMeeting(viewModel, (CallPayload) first, (wb1) second, (f10) composer,
                    changed | 1);
        } else {
            CallScreens.ParticipantTiles(viewModel, (CallSession) first, (ArrayList) second, (f10) composer,
                    changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
