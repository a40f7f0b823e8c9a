/*
 * The waiting end of one engine callback (an SDP create or set, a stats report, a task): the first
 * result resumes the suspended caller, later ones are dropped. getState is PendingState until then.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ResultSink(private val continuation: CancellableContinuation<Any?>) {
    private val done = AtomicBoolean(false)

    fun getState(): Any = if (!done.get() && continuation.isActive) PendingState.INSTANCE else UnitValue.INSTANCE

    /** Resumes the caller with value (a FailedResult fails it with its exception). */
    fun complete(value: Any?) {
        if (!done.compareAndSet(false, true)) return
        if (value is FailedResult) {
            continuation.resumeWithException(value.exception)
        } else {
            continuation.resume(value)
        }
    }

    fun fail(error: Throwable) {
        if (done.compareAndSet(false, true)) continuation.resumeWithException(error)
    }
}
