/*
 * Stand-in for kotlinx.coroutines' JobNode (a completion handler a job keeps and calls once when it
 * completes or starts cancelling).
 */
package unnamed;

public abstract class JobSupport {

    /** Whether the node wants to hear of the job already when it starts cancelling. */
    public abstract boolean isCancelled();

    /** The job finished; cause is the failure or cancellation, or null on normal completion. */
    public abstract void onError(Throwable cause);
}
