/*
 * Stand-in for no-argument lambdas that capture two values, merged under one obfuscated name; the
 * int picks the body. Kind 2 is the side effect of a composable back handler that keeps the
 * handler's back action current: it sets the handler (first) to run onBack (second).
 * Kind 8 is the Retry of an unreachable participant's tile: the call session (first) tries the
 * tile's peer (second) again, restarting its ICE. Kind 9 is the side effect of the call screen that
 * drops the video renderers (first, by tile id) of tiles no longer shown (second, the tiles).
 */
package unnamed;

public final class lb implements an0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public lb(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            ((h00) first).a = (an0) second;
            return UnitValue.INSTANCE;
        }
        if (kind == 8) {
            ((CallSession) first).retryPeer(((CallTileModel) second).id);
            return UnitValue.INSTANCE;
        }
        if (kind == 9) {
            java.util.Map renderers = (java.util.Map) first;
            java.util.HashSet shown = new java.util.HashSet();
            for (Object tile : (java.util.List) second) {
                shown.add(((CallTileModel) tile).id);
            }
            renderers.keySet().retainAll(shown);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("lb has no body of kind " + kind);
    }
}
