/*
 * A call session's long-running job; kind 2 polls the peer connections' stats every half second
 * for as long as the call lasts (who speaks, whether bandwidth is low), kind 3 watches one peer
 * until it connects (an ICE restart, then giving it up).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionCoroutine extends CallSessionTask {
    public final CallSession owner;
    public final String peerId;
    public final int kind;

    public SessionCoroutine(CallSession owner, TaskContinuation completion, int kind) {
        this(owner, null, completion, kind);
    }

    public SessionCoroutine(CallSession owner, String peerId, TaskContinuation completion, int kind) {
        super(completion);
        this.owner = owner;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    protected CallSessionTask copy(TaskContinuation completion) {
        return new SessionCoroutine(owner, peerId, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        if (kind == 3) {
            return owner.monitorPeer(peerId, continuation);
        }
        return CallMonitorCoroutineKt.pollStatsForever(owner, continuation);
    }
}
