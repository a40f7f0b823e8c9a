/* The call was ended on the server for everybody ("call_ended"): one of the reasons a call ends here. */
package unnamed;

public final class CallEnded implements CallEndReason {
    public static final CallEnded INSTANCE = new CallEnded();

    private CallEnded() {
    }

    @Override
    public String toString() {
        return "CallEnded";
    }
}
