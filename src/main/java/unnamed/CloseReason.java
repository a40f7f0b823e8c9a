/* Why a request waiting on a call's channel ended without an answer: the channel closed. */
package unnamed;

public enum CloseReason {
    REFUSED
}
