/*
 * The restart block of CallScreens.ParticipantAvatars: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

import java.util.ArrayList;

public final class eb implements pn0 {
    public final ArrayList participants;
    public final boolean compact;
    public final ln0 tileFor;
    public final int changed;

    public eb(ArrayList participants, boolean compact, ln0 tileFor, int changed) {
        this.participants = participants;
        this.compact = compact;
        this.tileFor = tileFor;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.ParticipantAvatars(participants, compact, tileFor, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
