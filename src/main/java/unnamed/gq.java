/*
 * The labels of the pre-join screen's device switches: kind 0 the microphone ("Microphone on" or
 * "Microphone off" as chosen), kind 1 the camera ("Camera on" or "Camera off").
 */
package unnamed;

public final class gq implements qn0 {
    public final CallParams pending;
    public final int kind;

    public gq(CallParams pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        String text = kind == 0 ? (pending.microphoneEnabled ? "Microphone on" : "Microphone off")
                : (pending.cameraOn ? "Camera on" : "Camera off");
        op2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
