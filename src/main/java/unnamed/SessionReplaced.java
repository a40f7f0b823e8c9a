/*
 * The user joined the same call from another device ("session.replaced"): the new session and its
 * device kind. cause is what this device tells the user when it leaves the call for that reason.
 */
package unnamed;

public final class SessionReplaced {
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
