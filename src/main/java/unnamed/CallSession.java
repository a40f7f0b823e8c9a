/*
 * A call this device takes part in. activeCallId is the id of the call joined here, or null while
 * none is: the call notifications read it, so that an invite for the call already in progress only
 * updates its notice silently. The call engine sets it when a call is joined and clears it when the
 * call ends.
 */
package unnamed;

public class CallSession {
    public static volatile String activeCallId;
}
