/*
 * The title of a call notification: who started the call.
 */
package unnamed;

public final class CallTitles {
    private CallTitles() {
    }

    /** The initiator's display name (or user name), or null when the event does not say. */
    public static String titleFor(CallEvent event) {
        CallPayload call = event.call;
        if (call == null) {
            return null;
        }
        return CallFormatting.nameOf(call.initiator);
    }
}
