/* The restart block of CallScreens.ParticipantList (kind 1): composes the people list again. */
package unnamed;

import java.util.ArrayList;

public final class kq implements pn0 {
    public final ArrayList participants;
    public final int changed;
    public final int kind;

    public kq(ArrayList participants, int changed, int kind) {
        this.participants = participants;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        // The kind field is not passed on. The stored changed flags, with bit 0 set, force
        // ParticipantList to compose again even when its list looks unchanged. Its argument order
        // puts changed first and the list last.
        CallScreens.ParticipantList(changed | 1, (f10) composer, participants);
        return kotlin.Unit.INSTANCE;
    }
}
