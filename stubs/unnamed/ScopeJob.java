/*
 * The job a scope is built on (what kotlinx's Job(parent) makes): kotlinx's own JobSupport, active from
 * the start, attached to its parent, and complete as soon as it is cancelled and its children are done.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

final class ScopeJob extends JobSupport implements JobHandle {
    ScopeJob(Job parent) {
        super(true);
        initParentJob(parent);
    }

    /** A scope job has no body to wait for, so cancelling it completes it (kotlinx's JobImpl does the same). */
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
