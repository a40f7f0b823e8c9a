/*
 * Stand-in for Compose's LazyListState (the scroll state of a lazy list) and MutatePriority, under
 * the names the code uses. Nothing is laid out, so the state is the index of the first visible
 * item, kept in a snapshot state (gn1): a scroll recomposes what reads it. scroll runs a block of
 * scrolling work exclusively: a new block cancels a running one of the same or a lower priority and
 * waits for it; a running block of a higher priority makes the new one fail with a
 * CancellationException, as the toolkit's mutator does.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** How urgent a block of scrolling work is (MutatePriority). */
enum class ScrollPriority {
    Default,
    UserInput,
    PreventUserInput,
}

class ListController(initialIndex: Int = 0) {
    private val index = gn1(maxOf(0, initialIndex), null)
    private val mutex = Mutex()
    private val lock = Any()
    private var running: Pair<ScrollPriority, Job>? = null

    /** The index of the first visible item. */
    val firstVisibleItemIndex: Int
        get() = index.value as Int

    /** Shows the item at [target] first (scrollToItem); a negative index shows the first item. */
    suspend fun scrollTo(target: Int) {
        index.value = maxOf(0, target)
    }

    /** Runs [block] as the only scrolling work, cancelling a running block of no higher priority. */
    suspend fun scroll(priority: ScrollPriority = ScrollPriority.Default, block: suspend ListController.() -> Unit) =
        coroutineScope {
            // The block's own scope: a newer scroll cancels this block, not the caller's other work.
            exclusive(priority, coroutineContext[Job]!!, block)
        }

    private suspend fun exclusive(priority: ScrollPriority, job: Job, block: suspend ListController.() -> Unit) {
        synchronized(lock) {
            val current = running
            if (current != null && current.first > priority) {
                throw CancellationException("A scroll of a higher priority is running.")
            }
            current?.second?.cancel(CancellationException("Replaced by another scroll."))
        }
        mutex.withLock {
            synchronized(lock) { running = priority to job }
            try {
                block()
            } finally {
                synchronized(lock) {
                    if (running?.second === job) running = null
                }
            }
        }
    }
}
