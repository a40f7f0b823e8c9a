/*
 * The call controls' microphone button (kind 0), composed with the slot's modifier: "Mute" with the
 * microphone icon while the microphone is on, "Unmute" with the crossed-out icon (stronger
 * background, red tint) while it is off; a click switches it through the view model.
 */
package unnamed;

import app.norlatix.relaii.R;

public final class nq implements qn0 {
    public final int kind;
    public final CallSession session;
    public final RoomViewModel viewModel;

    public nq(int kind, CallSession session, RoomViewModel viewModel) {
        this.kind = kind;
        this.session = session;
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object modifier, Object composer, Object changed) {
        f10 c = (f10) composer;
        boolean on = session.micOn();
        Object onClick = c.Q();
        if (c.h(viewModel) || onClick == y00.a) {
            RoomViewModel model = viewModel;
            onClick = (an0) () -> {
                model.toggleCallMicrophone();
                return kotlin.Unit.INSTANCE;
            };
            c.o0(onClick);
        }
        CallScreens.ActionButtonLabel(on ? R.drawable.ic_call_mic : R.drawable.ic_call_mic_off, on ? "Mute" : "Unmute",
                (wb1) modifier, null, on ? cx.c : dp.f, cx.b(on ? 0.12F : 0.28F, cx.c), false, (an0) onClick, c, 0, 8);
        return kotlin.Unit.INSTANCE;
    }
}
