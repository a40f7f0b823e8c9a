/*
 * A call session's long-running job; kind 2 polls the peer connections' stats every half second
 * for as long as the call lasts (who speaks, whether bandwidth is low).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionCoroutine extends CallSessionTask {
    public final CallSession owner;
    public final int kind;

    public SessionCoroutine(CallSession owner, TaskContinuation completion, int kind) {
        super(completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected CallSessionTask copy(TaskContinuation completion) {
        return new SessionCoroutine(owner, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        return CallMonitorCoroutineKt.pollStatsForever(owner, continuation);
    }
}
