/*
 * The restart block of CallScreens.MeetingInProgressCard: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

public final class tq implements pn0 {
    public final CallPayload call;
    public final boolean compact;
    public final an0 onOpen;
    public final int changed;

    public tq(CallPayload call, boolean compact, an0 onOpen, int changed) {
        this.call = call;
        this.compact = compact;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.MeetingInProgressCard(call, compact, onOpen, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
