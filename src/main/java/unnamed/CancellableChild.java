/*
 * Listener node that links a child job to its parent job. It runs while the parent is cancelling
 * and passes completion to the child as a parent cancellation. Child cancellations go to the job
 * returned by getJob.
 */
package unnamed;

public final class CancellableChild extends JobListenerNode implements ParentLink {
    public final CoroutineJob childJob;

    @Override
    public final boolean runsOnCancelling() {
        return true;
    }

    @Override
    public final void onCompletion(Throwable th) {
        this.childJob.onParentCancelled(getJob());
    }

    public CancellableChild(CoroutineJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean cancelChild(Throwable th) {
        CoroutineJob job = getJob();
        return job.handleChildCancel(th);
    }
}
