/*
 * The call the incoming-call screen answered with the camera off (its id), so the call joined from
 * it starts without video; cleared when that call is joined.
 */
package unnamed;

public final class ComposableCache {
    public static volatile String pendingCallId;

    private ComposableCache() {
    }
}
