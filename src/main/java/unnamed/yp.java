/*
 * The bar of a minimised call (CallScreens.MeetingInProgressBanner's content). One copy: it hands
 * on to the first commit's bar, CallControls kind 0 (the live dot, "room · time", who is sharing,
 * the microphone switch and "Leave call"; a click on the bar, "Back to the meeting", brings the
 * call screen back; offset is the state the bar's drag and placement report into).
 */
package unnamed;

public final class yp implements pn0 {
    private final CallControls bar;

    public yp(RoomViewModel viewModel, ae1 offset, boolean micOn, String roomName, long durationSeconds,
            CallPayload call) {
        this.bar = new CallControls(viewModel, (ValueState) offset, micOn, roomName, durationSeconds, call);
    }

    @Override
    public Object e(Object composer, Object changed) {
        return bar.invoke(composer, changed);
    }
}
