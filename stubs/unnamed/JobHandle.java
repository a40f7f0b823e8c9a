/*
 * Stand-in for kotlinx.coroutines.Job under the name used for a scope's own job (the Job() a scope is
 * built on). It is the real kotlinx interface; JobHandle.create(parent) makes one (a ScopeJob, kotlinx's
 * own job machinery), which is cancelled with its parent and cancels its children.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface JobHandle extends CoroutineJob {
    /** A new active job, a child of parent when parent is not null (kotlinx's Job(parent)). */
    static JobHandle create(Job parent) {
        return new ScopeJob(parent);
    }
}
