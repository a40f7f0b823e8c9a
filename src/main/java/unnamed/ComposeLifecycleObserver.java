/*
 * Ties a view model's work to lifecycle events. Create launches the observer coroutine, start
 * releases queued continuations and any pending resume, stop marks a resume as pending, and
 * destroy disposes the view model. Start and stop share the resumePending flag under the view
 * model's lock, so a stop followed by a start resumes the saved target once.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ComposeLifecycleObserver implements LifecycleEventObserver {
    public final CoroutineScope scope;
    public final StateHolder holder;
    public final ComposeViewModel viewModel;
    public final StateCell state;
    public final View view;

    public ComposeLifecycleObserver(CoroutineScope coroutineScope, StateHolder stateHolder, ComposeViewModel composeViewModel, StateCell stateCell, View view) {
        this.scope = coroutineScope;
        this.holder = stateHolder;
        this.viewModel = composeViewModel;
        this.state = stateCell;
        this.view = view;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        ResumeTarget resumeTarget = null;
        switch (event) {
            case ON_CREATE:
                Animator.launchIn(this.scope, null, new ObserverBlock(this.state, this.viewModel, lifecycleOwner, this, this.view, null, 11), 1);
                break;
            case ON_START:
                StateHolder stateHolder = this.holder;
                if (stateHolder != null) {
                    PendingQueue pendingQueue = (PendingQueue) stateHolder.queue;
                    synchronized (pendingQueue.lock) {
                        boolean running;
                        // Java monitors are reentrant, so this inner synchronized on the lock
                        // already held succeeds without blocking.
                        synchronized (pendingQueue.lock) {
                            running = pendingQueue.running;
                        }
                        if (!running) {
                            // Swaps the pending and scheduled lists and sets running before
                            // resuming, so continuations queued during resumption go to the other
                            // list rather than the one being iterated; the drained list is then
                            // cleared for reuse.
                            ArrayList pending = (ArrayList) pendingQueue.pending;
                            pendingQueue.pending = (ArrayList) pendingQueue.scheduled;
                            pendingQueue.scheduled = pending;
                            pendingQueue.running = true;
                            int size = pending.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) pending.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            pending.clear();
                        }
                    }
                }
                ComposeViewModel composeViewModel = this.viewModel;
                synchronized (composeViewModel.lock) {
                    if (composeViewModel.resumePending) {
                        composeViewModel.resumePending = false;
                        // The target is taken inside the lock but resumed outside it, so resumed
                        // code does not run while the lock is held.
                        resumeTarget = composeViewModel.takePending();
                    }
                }
                if (resumeTarget != null) {
                    Unit unit = Unit.INSTANCE;
                    ((ResumeHandler) resumeTarget).resume(unit);
                }
                break;
            case ON_STOP:
                ComposeViewModel composeViewModel2 = this.viewModel;
                synchronized (composeViewModel2.lock) {
                    // Only sets the flag; the actual resume happens on the next start.
                    composeViewModel2.resumePending = true;
                }
                break;
            case ON_DESTROY:
                this.viewModel.dispose();
                break;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                Invariants.fail();
                break;
        }
    }
}
