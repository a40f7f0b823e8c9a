/*
 * Stand-in for kotlinx.coroutines' MutexImpl under a renamed name (a push registration's lock, a
 * density's flush signal): a mutex that is not reentrant. Hands on to the served kotlinx Mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

open class ComposeScope {
    private val mutex = Mutex()

    /** Whether someone holds the lock now. */
    fun isLocked(): Boolean = mutex.isLocked

    /** Suspends until the lock is free, then takes it. */
    suspend fun lock() = mutex.lock(null)

    /** Frees the lock; it must be held. */
    fun unlock() = mutex.unlock(null)
}
