/*
 * Two call controls of the session, composed with the slot's modifier. Kind 0 is the sound button:
 * "Speaker" with the loudspeaker icon while the loudspeaker is on (stronger background), else
 * "Phone" with the earpiece icon; it reads "Sound: <route>. Switch" to accessibility services and
 * a click switches the loudspeaker. Kind 1 is "Share screen": the app captures no screen (no
 * screen capture grant is asked for), so the call screen says so in its notice instead.
 */
package unnamed;

import app.norlatix.relaii.R;

public final class oq implements qn0 {
    public final CallSession session;
    public final int kind;

    public oq(CallSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object c(Object modifier, Object composer, Object changed) {
        f10 c = (f10) composer;
        Object onClick = c.Q();
        if (c.h(session) || onClick == y00.a) {
            CallSession call = session;
            onClick = kind == 0 ? (an0) () -> {
                call.setSpeakerOn(!call.isSpeakerOn());
                return kotlin.Unit.INSTANCE;
            } : (an0) () -> {
                call.primaryNotice.setValue("Screen sharing is not available on this device.");
                return kotlin.Unit.INSTANCE;
            };
            c.o0(onClick);
        }
        if (kind == 0) {
            boolean speaker = session.isSpeakerOn();
            String label = speaker ? "Speaker" : "Phone";
            CallScreens.ActionButtonLabel(speaker ? R.drawable.ic_call_speaker : R.drawable.ic_call_earpiece, label,
                    (wb1) modifier, "Sound: " + label + ". Switch", cx.c, cx.b(speaker ? 0.28F : 0.12F, cx.c), false,
                    (an0) onClick, c, 0, 0);
        } else {
            CallScreens.ActionButtonLabel(R.drawable.ic_call_share, "Share screen", (wb1) modifier, null, 0L, 0L, false,
                    (an0) onClick, c, 0, 0x78);
        }
        return kotlin.Unit.INSTANCE;
    }
}
