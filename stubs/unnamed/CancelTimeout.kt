/*
 * Stand-in for Compose UI's CancelTimeoutCancellationException: the cause with which
 * ScopedDensity.runWithTimeout cancels its timeout job once the timed block has returned or thrown.
 * Kotlin code passes it as a value (job.cancel(CancelTimeout)), so it is a Kotlin object.
 */
package unnamed

import java.util.concurrent.CancellationException

object CancelTimeout : CancellationException("The timed block finished; its timeout is cancelled") {
    private fun readResolve(): Any = CancelTimeout

    /** Thrown as control flow: no stack trace is recorded. */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
