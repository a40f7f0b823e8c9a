/* The camera switched (kind 1): the session records which way it faces, mirrors the self view for the front one, and tells the others. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CameraSwitchJob extends CallSessionTask {
    public final CallSession owner;
    public final boolean isFrontCamera;
    public final int kind;

    public CameraSwitchJob(CallSession owner, boolean isFrontCamera, TaskContinuation completion, int kind) {
        super(completion);
        this.owner = owner;
        this.isFrontCamera = isFrontCamera;
        this.kind = kind;
    }

    @Override
    protected CallSessionTask copy(TaskContinuation completion) {
        return new CameraSwitchJob(owner, isFrontCamera, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        owner.onCameraSwitched(isFrontCamera);
        return UnitValue.INSTANCE;
    }
}
