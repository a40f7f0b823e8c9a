/*
 * The user joined the same call from another device ("session.replaced"): the new session and its
 * device kind. cause is what this device tells the user when it leaves the call for that reason.
 * It is one of the reasons a call ends here (CallEndReason); JoinedElsewhere names the device's platform.
 */
package unnamed;

public class SessionReplaced implements CallEndReason {
    public final String sessionId;
    public final String deviceKind;
    public final String cause;

    public SessionReplaced(String sessionId, String deviceKind) {
        this.sessionId = sessionId;
        this.deviceKind = deviceKind;
        this.cause = deviceKind == null || deviceKind.isEmpty()
                ? "You joined this call on another device."
                : "You joined this call on another device (" + deviceKind + ").";
    }
}
