/*
 * Three composable lambdas of the call screens that take a scope or modifier first, told apart by
 * kind. 0: the content of the people sheet, the list of the call's tiles (CallScreens.ParticipantList).
 * 1: the pre-join screen's join button label, "Join meeting" when a meeting goes on, else "Join".
 * 2: the call controls' "Leave call" button (red), composed with the slot's modifier; a click leaves
 * the call through the view model.
 */
package unnamed;

import app.norlatix.relaii.R;
import java.util.ArrayList;

public final class eq implements qn0 {
    public final int kind;
    public final Object captured;

    public eq(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object c(Object first, Object composer, Object changed) {
        f10 c = (f10) composer;
        switch (kind) {
            case 0:
                CallScreens.ParticipantList(0, c, (ArrayList) captured);
                break;
            case 1:
                op2.b(captured != null ? "Join meeting" : "Join", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, c, 0, 0, 262142);
                break;
            case 2: {
                RoomViewModel viewModel = (RoomViewModel) captured;
                Object onClick = c.Q();
                if (c.h(viewModel) || onClick == y00.a) {
                    onClick = (an0) () -> {
                        viewModel.leaveCall();
                        return kotlin.Unit.INSTANCE;
                    };
                    c.o0(onClick);
                }
                CallScreens.ActionButtonLabel(R.drawable.ic_call_end, "Leave call", (wb1) first, null, 0L, dp.f, false,
                        (an0) onClick, c, 0, 0x58);
                break;
            }
            default:
                throw new IllegalStateException("eq has no body of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
