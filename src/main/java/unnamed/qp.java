/*
 * The actions of the call notices: kind 2 dismisses the primary notice, kind 3 the secondary one,
 * kind 4 is the low-bandwidth notice's "Turn on" (the camera goes on again).
 */
package unnamed;

public final class qp implements an0 {
    public final CallSession session;
    public final int kind;

    public qp(CallSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 2:
                session.primaryNotice.setValue(null);
                break;
            case 3:
                session.secondaryNotice.setValue(null);
                break;
            case 4:
                session.setCameraOn(true);
                break;
            default:
                throw new IllegalStateException("qp has no action of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
