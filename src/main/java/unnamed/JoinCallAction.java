/*
 * Callback whose call() acts on a RoomViewModel according to kind. Kind 0 posts a local join
 * message worded by media type, and kind 1 posts a fixed video meeting message. Any other kind
 * handles a signal for the room's active call. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class JoinCallAction implements ActionCallback {
    public final int kind;
    public final RoomViewModel host;
    public final CallPayload request;

    public JoinCallAction(RoomViewModel host, CallPayload request, int kind) {
    	this.kind = kind;
    	this.host = host;
        this.request = request;
    }

    @Override
    public final Object call() {
    	switch (this.kind) {
            case 0:
                RoomViewModel host0 = this.host;
                CallPayload request0 = this.request;
                // Only media exactly equal to video gets the video meeting wording; anything else
                // gets the plain call text.
                host0.addLocalMessage(request0, !request0.media.equals("video") ? "Join the call" : "Join the video meeting");
                return UnitValue.INSTANCE;
            case 1:
                this.host.addLocalMessage(this.request, "Join the video meeting");
                return UnitValue.INSTANCE;
            default:
                RoomViewModel host = this.host;
                CallPayload request = this.request;
                UnitValue unit = UnitValue.INSTANCE;
                // Nothing happens unless the payload's call id equals the view model's active call
                // id.
                if (Intrinsics.areEqual(host.activeCallId, request.callId)) {
                    // Without microphone permission the call id is added to knownRoomIds, the
                    // active call is cleared, and the payload goes to onSignalReceived instead of
                    // starting a call.
                    if (!host.hasPermission("android.permission.RECORD_AUDIO")) {
                        host.knownRoomIds = ChatErrors.add(host.knownRoomIds, request.callId);
                        String callId = request.callId;
                        if (host.activeCall != null) {
                            Intrinsics.areEqual(host.activeCallId, callId);
                        }
                        host.clearActiveCall(callId);
                        host.onSignalReceived(request);
                    } else {
                        // With permission, the active call is cleared first; a refresh starts only
                        // when a search state exists and no refresh job is already running.
                        host.setActiveCall(null);
                        if (host.getSearchState() != null) {
                            host.setReplyTarget(null);
                            if (host.getRefreshJob() == null) {
                                host.startRefresh();
                            }
                        }
                        CallBookkeeping.dismiss(request.callId);
                        // If this call was the pending one in ComposableCache, the slot is cleared
                        // and the flag is kept for the video decision below.
                        boolean bl = Intrinsics.areEqual(ComposableCache.pendingCallId, request.callId);
                        boolean bl2 = bl;
                        if (bl2) {
                            ComposableCache.pendingCallId = null;
                        }
                        String string = request.media;
                        CallParams params = new CallParams(RoomViewModel.callLabel(request), string, null, request, true, true);
                        boolean cameraGranted = host.hasPermission("android.permission.CAMERA");
                        // Video starts on only when media is video, the call was not pending and
                        // the camera is granted; for example, a pending video call starts with
                        // video off.
                        host.startCall(params, string.equals("video") && !bl2 && cameraGranted);
                    }
                }
                return unit;
        }
    }
}
