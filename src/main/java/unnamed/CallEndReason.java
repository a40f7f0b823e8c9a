/*
 * Why a call ended for this device: the server ended it (CallEnded), the user joined it on another
 * device (JoinedElsewhere, a SessionReplaced), or it failed (CallError, a CallFailure with the text
 * shown to the user).
 */
package unnamed;

public interface CallEndReason {
}
