/*
 * A call event: either a call signal that arrived by push, with the text pushed along with it, or
 * the server's record of a call. getRoomId and getKind read whichever is there; getKind is the
 * call's media ("audio" or "video"), which only the server's record knows.
 */
package unnamed;

public final class CallEvent {
    public final CallSignal signal;
    public final String text;
    public final CallPayload call;

    public CallEvent(CallSignal signal, String text) {
        signal.getClass();
        this.signal = signal;
        this.text = text;
        this.call = null;
    }

    public CallEvent(CallPayload call) {
        call.getClass();
        this.signal = null;
        this.text = null;
        this.call = call;
    }

    public String getRoomId() {
        return call != null ? call.roomId : signal.roomId;
    }

    public String getKind() {
        return call != null ? call.media : null;
    }

    @Override
    public String toString() {
        return call != null ? "CallEvent(" + call + ")" : "CallEvent(" + signal + ")";
    }
}
