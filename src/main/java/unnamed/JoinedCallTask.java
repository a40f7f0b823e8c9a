/* Runs once the call was joined on the server: the session opens the call's socket channel (fresh: a first join, not a reconnect). */
package unnamed;

import kotlin.coroutines.Continuation;

public final class JoinedCallTask extends CallSessionTask {
    public final CallSession owner;
    public final String callId;
    public final boolean fresh;

    public JoinedCallTask(CallSession owner, String callId, boolean fresh, TaskContinuation completion) {
        super(completion);
        this.owner = owner;
        this.callId = callId;
        this.fresh = fresh;
    }

    @Override
    protected CallSessionTask copy(TaskContinuation completion) {
        return new JoinedCallTask(owner, callId, fresh, completion);
    }

    @Override
    protected Object step(Continuation continuation) {
        return owner.onJoined(callId, fresh, continuation);
    }
}
