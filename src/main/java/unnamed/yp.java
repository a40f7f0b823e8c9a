/*
 * The bar of a minimised call (CallScreens.MeetingInProgressBanner's content): over the bottom of
 * the screen, moved by offset (where it was dragged to), the live dot, the room's name and the
 * call's running time, the microphone switch and "Leave call". A click on the bar ("Back to the
 * meeting") brings the call screen back.
 */
package unnamed;

import app.norlatix.relaii.R;

public final class yp implements pn0 {
    public final RoomViewModel viewModel;
    public final ae1 offset;
    public final boolean micOn;
    public final String roomName;
    public final long durationSeconds;
    public final CallPayload call;

    public yp(RoomViewModel viewModel, ae1 offset, boolean micOn, String roomName, long durationSeconds,
            CallPayload call) {
        this.viewModel = viewModel;
        this.offset = offset;
        this.micOn = micOn;
        this.roomName = roomName;
        this.durationSeconds = durationSeconds;
        this.call = call;
    }

    @Override
    public Object e(Object composer, Object changed) {
        f10 c = (f10) composer;
        s32 colors = (s32) c.j(nq2.c);
        RoomViewModel model = viewModel;
        UiKit.layoutNode(c, jm.d(nq0.m, false), m7.F(of2.c, 12.0F));
        Object restore = c.Q();
        if (c.h(model) || restore == y00.a) {
            restore = (an0) () -> {
                model.setCallMinimized(false);
                return kotlin.Unit.INSTANCE;
            };
            c.o0(restore);
        }
        wb1 bar = g2.m(m7.m(bx0.t(d23.B(of2.e(of2.a, 56.0F), u32.a), colors.e, ax0.j), 1.0F, colors.g, u32.a), false,
                "Back to the meeting", new m62(0), restore, 9);
        wb1 moved = UiKit.then(bar, new UiKit.Element("offset", offset.getValue()));
        UiKit.layoutNode(c, n72.a(new pf(8.0F, new lf(0, (byte) 0)), nq0.p, c, 54),
                m7.J(moved, 14.0F, 0.0F, 4.0F, 0.0F, 10));
        jm.a(bx0.t(d23.B(of2.k(tb1.a, 7.0F), h72.a), dp.c, ax0.j), c, 0);
        UiKit.layoutNode(c, rx.a(uv0.i, nq0.r, c, 0), of2.o(new l11(1.0F, true), 170.0F));
        op2.b(roomName, null, colors.a, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                ((iu2) c.j(ku2.a)).k, c, 384, 0, 110584);
        op2.b(("video".equals(call.kind) ? "Video meeting" : "Audio call") + " \u00b7 " + cz0.v(durationSeconds), null,
                colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((iu2) c.j(ku2.a)).n, c, 0, 0,
                131066);
        UiKit.close(c);
        Object toggleMic = c.Q();
        if (c.h(model) || toggleMic == y00.a) {
            toggleMic = (an0) () -> {
                model.toggleCallMicrophone();
                return kotlin.Unit.INSTANCE;
            };
            c.o0(toggleMic);
        }
        CallScreens.RoundIconButton(micOn ? R.drawable.ic_call_mic : R.drawable.ic_call_mic_off,
                micOn ? "Mute" : "Unmute", micOn ? cx.c : dp.f, cx.b(micOn ? 0.12F : 0.28F, cx.c), (an0) toggleMic, c,
                0);
        Object leave = c.Q();
        if (c.h(model) || leave == y00.a) {
            leave = (an0) () -> {
                model.leaveCall();
                return kotlin.Unit.INSTANCE;
            };
            c.o0(leave);
        }
        CallScreens.RoundIconButton(R.drawable.ic_call_end, "Leave call", cx.c, dp.f, (an0) leave, c, 0);
        UiKit.close(c);
        UiKit.close(c);
        return kotlin.Unit.INSTANCE;
    }
}
