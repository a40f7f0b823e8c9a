/*
 * The call screens' two entry points under the file-class names their restart block
 * (ComposeRenderer) calls: CallScreenContent is the incoming-call prompt, CallBodyContent the call
 * state router (the same pair vp restarts). Both hand on to CallScreens.
 */
package unnamed;

public final class CallScreensKt {
    private CallScreensKt() {
    }

    /** CallScreens.IncomingCallPrompt for the view model (a CallController is the view model). */
    public static void CallScreenContent(CallController content, ComposerHandle composer, int changed) {
        CallScreens.IncomingCallPrompt((RoomViewModel) content, (f10) composer, changed);
    }

    /** CallScreens.CallStateRouter for the view model. */
    public static void CallBodyContent(CallController content, ComposerHandle composer, int changed) {
        CallScreens.CallStateRouter((RoomViewModel) content, (f10) composer, changed);
    }
}
