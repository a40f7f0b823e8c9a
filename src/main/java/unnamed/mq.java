/*
 * The restart block of CallScreens.CallDetailPanel: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holds every argument of the panel's last composition, so the runtime can rerun just this panel
 * with the same session, list, tile renderer, modifier and callback.
 */
public final class mq implements pn0 {
    public final RoomViewModel viewModel;
    public final CallSession session;
    public final ArrayList participants;
    public final boolean compact;
    public final ln0 tileFor;
    public final wb1 modifier;
    public final an0 onShowEveryone;
    public final int changed;

    public mq(RoomViewModel viewModel, CallSession session, ArrayList participants, boolean compact,
            ln0 tileFor, wb1 modifier, an0 onShowEveryone, int changed) {
        this.viewModel = viewModel;
        this.session = session;
        this.participants = participants;
        this.compact = compact;
        this.tileFor = tileFor;
        this.modifier = modifier;
        this.onShowEveryone = onShowEveryone;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        // The runtime's changedFlags argument is ignored. The flags saved at composition, with bit
        // 0 set as the forced mark, decide what the panel skips. The list and callbacks are the
        // same objects the panel got before.
        CallScreens.CallDetailPanel(viewModel, session, participants, compact, tileFor, modifier,
                onShowEveryone, (f10) composer,
                changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
