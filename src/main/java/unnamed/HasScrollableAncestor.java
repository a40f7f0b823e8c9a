/*
 * Job that completes when cancelled and decides at construction whether it handles exceptions. The
 * constructor climbs the parent links while each one is a CancellableChild. It sets
 * exceptionHandling to true as soon as an ancestor job reports handlesException. The climb stops
 * at the first null link or link of another kind.
 */
package unnamed;

public class HasScrollableAncestor extends CoroutineJob {
    public final boolean exceptionHandling;

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    @Override
    public final boolean handlesException() {
        return this.exceptionHandling;
    }

    public HasScrollableAncestor(TaskHandle parentJob) {
        super(true);
        // The climb below reads getParentLink, so it runs only after initParent has attached this
        // job to parentJob.
        initParent(parentJob);
        // Stays false when there is no CancellableChild parent or when no ancestor in the chain
        // handles exceptions.
        boolean z = false;
        CoroutineJob coroutineJob = null;
        // walk up the parent chain until a job that handles exceptions is found
        ParentLink parentLink = getParentLink();
        JobListenerNode cancellingChild = parentLink instanceof CancellableChild ? (CancellableChild) parentLink : null;
        if (cancellingChild != null) {
            coroutineJob = cancellingChild.getJob();
        }
        if (coroutineJob != null) {
            while (true) {
                if (coroutineJob.handlesException()) {
                    z = true;
                    break;
                }
                parentLink = coroutineJob.getParentLink();
                cancellingChild = parentLink instanceof CancellableChild ? (CancellableChild) parentLink : null;
                if (cancellingChild != null) {
                    coroutineJob = cancellingChild.getJob();
                } else {
                    break;
                }
            }
        }
        // The field is final and set only here, so changes up the chain after construction do not
        // affect it.
        this.exceptionHandling = z;
    }
}
