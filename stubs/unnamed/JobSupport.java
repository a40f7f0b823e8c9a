/*
 * Stand-in for kotlinx.coroutines' JobNode (a completion handler a job keeps and calls once when it
 * completes or starts cancelling). attach hands it on to a served kotlinx Job.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public abstract class JobSupport {

    /** Whether the node wants to hear of the job already when it starts cancelling. */
    public abstract boolean isCancelled();

    /** The job finished; cause is the failure or cancellation, or null on normal completion. */
    public abstract void onError(Throwable cause);

    /** Registers this node on job; the handle removes it again. */
    public final DisposableHandle attach(Job job) {
        return job.invokeOnCompletion(isCancelled(), true, cause -> {
            onError(cause);
            return kotlin.Unit.INSTANCE;
        });
    }
}
