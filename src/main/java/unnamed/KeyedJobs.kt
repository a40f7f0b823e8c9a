/*
 * Coroutines of a call session kept by key (a peer or a tile id), on the session's scope:
 * enqueue runs a block after the key's running one ends; launch replaces it
 * (cancelling the running one). Used from the main thread only.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KeyedJobs(private val scope: CoroutineScope) {
    private val running = HashMap<String, Job>()

    /** Runs block after the key's current job (if any) has ended. */
    fun enqueue(key: String, block: suspend () -> Unit): Job {
        val previous = running[key]
        val job = scope.launch {
            previous?.join()
            block()
        }
        track(key, job)
        return job
    }

    /** Runs block in place of the key's current job, which is cancelled. */
    fun launch(key: String, block: suspend () -> Unit): Job {
        running.remove(key)?.cancel(null)
        val job = scope.launch { block() }
        track(key, job)
        return job
    }

    fun cancel(key: String) {
        running.remove(key)?.cancel(null)
    }

    private fun track(key: String, job: Job) {
        running[key] = job
        job.invokeOnCompletion {
            if (running[key] === job) running.remove(key)
        }
    }
}
