/*
 * Stand-in for kotlinx.coroutines' delay under the object name the Kotlin code calls it by
 * (Delays.delay). A suspend function can only be declared in Kotlin, so this stub is Kotlin; it hands on
 * to kotlinx.coroutines.delay.
 */
package unnamed

object Delays {
    /** Suspends the calling coroutine for timeMillis (cancellable), as kotlinx's delay does. */
    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }
}
