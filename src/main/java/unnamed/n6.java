/*
 * The call screens' button actions as function references (the compiled form of
 * viewModel::acceptIncomingCall and the like): id picks the member of the bound receiver f that a
 * click runs.
 */
package unnamed;

/**
 * Several ids lead to one action: 1 and 9 both accept the incoming call, and 2 and 11 both decline
 * it.
 */
public final class n6 extends ao0 implements an0, ActionCallback {
    public final int id;

    public n6(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int id) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.id = id;
    }

    @Override
    public final Object a() {
        // The cast of the bound receiver f depends on id. Id 8 needs a CallSession, every other
        // listed id a RoomViewModel. Ids not listed here, such as 3, 4, 6 or 7, end in the
        // IllegalStateException below.
        switch (id) {
            case 1:
            case 9:
                ((RoomViewModel) f).acceptIncomingCall();
                break;
            case 2:
            case 11:
                ((RoomViewModel) f).declineIncomingCall();
                break;
            case 5:
                ((RoomViewModel) f).openCallChat();
                break;
            case 8:
                ((CallSession) f).flipCamera();
                break;
            case 10:
                ((RoomViewModel) f).acceptIncomingCallAudioOnly();
                break;
            case 12:
                ((RoomViewModel) f).declineIncomingCallWithMessage();
                break;
            case 13:
                ((RoomViewModel) f).dismissMeetingInProgress();
                break;
            case 14:
                ((RoomViewModel) f).confirmPendingCall();
                break;
            case 15:
                ((RoomViewModel) f).cancelPendingCall();
                break;
            default:
                throw new IllegalStateException("no call action " + id);
        }
        // Every action that runs returns zu2.a as the reference's result.
        return zu2.a;
    }

    @Override
    public final Object invoke() {
        return a();
    }
}
