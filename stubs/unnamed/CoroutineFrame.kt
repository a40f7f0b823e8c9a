/*
 * Stand-in for the Kotlin coroutine frame base (kotlin.coroutines.jvm.internal.BaseContinuationImpl /
 * ContinuationImpl), under which the app's own hand-lowered coroutine bodies run.
 *
 * Why it is not the library class itself: the bodies extend BaseContinuation, SuspendLambda and kk2 from
 * both Java and Kotlin files. A Kotlin class cannot extend the stdlib's internal SuspendLambda, and a Java
 * class in between still leaves Kotlin subclasses owing invokeSuspend(Result) and resumeWith(Result). So
 * this small Kotlin class implements kotlin.coroutines.Continuation itself and does the one job that the
 * library base does: run invokeSuspend on each resume and pass the outcome to the completion, walking up
 * a chain of frames without recursion. It hands everything else to the real library: the completion is
 * a real kotlinx continuation, the context (job, dispatcher) is the completion's, and a resume that
 * arrives off the coroutine's dispatcher is sent through that dispatcher, as the library's intercepted()
 * continuation would do.
 *
 * Values cross in the library's raw form: a success is the value itself and a failure is kotlin's
 * Result failure object (ResultChecker.throwOnFailure rethrows it), which is what the bodies expect.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineFrame(
    completion: Continuation<Any?>?,
    private val explicitContext: CoroutineContext?
) : Continuation<Any?>, CoroutineStackFrame, Serializable {

    /** The continuation that receives this frame's result; null only for a template lambda. */
    @JvmField
    val completion: Continuation<Any?>? = completion

    override val context: CoroutineContext
        get() = explicitContext ?: completion?.context ?: EmptyCoroutineContext

    /**
     * One step of the body. result is the raw value the frame was resumed with (a value or a failure
     * object); the return is the body's final value or COROUTINE_SUSPENDED.
     */
    @Throws(Exception::class)
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        resumeRaw(if (failure != null) ResultChecker.createFailure(failure) else result.getOrNull())
    }

    /** Resumes with a raw result, going through the coroutine's dispatcher when one needs it. */
    fun resumeRaw(raw: Any?) {
        val ctx = context
        val dispatcher = ctx[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(ctx)) {
            dispatcher.dispatch(ctx, Runnable { runFrames(this, raw) })
        } else {
            runFrames(this, raw)
        }
    }

    /** Starts this frame at once on the calling thread; returns its result or COROUTINE_SUSPENDED. */
    @Throws(Exception::class)
    fun startNow(): Any? = invokeSuspend(kotlin.Unit)

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at " + javaClass.name

    companion object {
        /**
         * Runs frame with raw, then each completion that is itself a frame of the same context with the
         * outcome, until one suspends or a library continuation takes the result.
         */
        @JvmStatic
        fun runFrames(frame: CoroutineFrame, raw: Any?) {
            var current = frame
            var param = raw
            while (true) {
                val completion = current.completion
                    ?: throw IllegalStateException("Trying to resume continuation without completion")
                var failure: Throwable? = null
                var value: Any? = null
                try {
                    value = current.invokeSuspend(param)
                    if (value === COROUTINE_SUSPENDED) return
                } catch (e: Throwable) {
                    failure = e
                }
                if (completion is CoroutineFrame && completion.context === current.context) {
                    current = completion
                    param = if (failure != null) ResultChecker.createFailure(failure) else value
                } else {
                    completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(value))
                    return
                }
            }
        }
    }
}
