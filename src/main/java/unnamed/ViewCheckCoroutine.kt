/*
 * Runs block against a usable TextClassifier taken from holder, under short timeouts. It locks
 * holder.mutex and reuses holder.classifier unless that is null or destroyed; otherwise it waits
 * up to 300 ms for ClassifierLoadTask. After unlocking, it runs ClassifierTask with block under a
 * 200 ms limit and returns its result, or null on timeout. step marks the lock wait (1), the load
 * (2) and the final task (3), and lock and state spill the mutex and holder across these
 * suspensions.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

class ViewCheckCoroutine(
    val holder: TextClassifierHolder,
    val block: Function2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2 {
    var lock: Mutex? = null
    var state: TextClassifierHolder? = null
    var step: Int = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (create(completion as Continuation<Any?>?, scope) as ViewCheckCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return ViewCheckCoroutine(holder, block, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumedAt = this.step
        val i: Mutex
        var j: TextClassifierHolder? = null

        when (resumedAt) {
            0 -> {
                Results.throwOnFailure(result)
                j = holder
                i = j.mutex
                this.lock = i
                this.state = j
                this.step = 1
                if (i.lock(this) === suspended) return suspended
            }

            1 -> {
                j = this.state
                i = this.lock!!
                Results.throwOnFailure(result)
            }

            2 -> {
                // After the load only the mutex is still needed, and the loaded classifier arrives
                // as the result.
                i = this.lock!!
            }

            // The final task's result becomes the coroutine's result.
            3 -> {
                Results.throwOnFailure(result)
                return result
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The mutex stays held while waiting for the classifier and is released once it is known.
        var classifier: TextClassifier?
        try {
            if (resumedAt == 2) {
                Results.throwOnFailure(result)
                classifier = RuntimeHelpers.cast(result)
            } else {
                val target = j!!
                classifier = target.classifier
                if (classifier == null || classifier.isDestroyed) {
                    val loadTask = ClassifierLoadTask(target, null, 2)
                    // The holder is not read after the load, so only the mutex is spilled.
                    this.lock = i
                    this.state = null
                    this.step = 2
                    // A load still pending after 300 ms gives null, and that null is passed on to
                    // ClassifierTask as the classifier.
                    val loaded = Timeouts.withTimeoutOrNull(300L, loadTask, this)
                    if (loaded === suspended) return suspended
                    classifier = RuntimeHelpers.cast(loaded)
                }
            }
        } catch (e: Throwable) {
            i.unlock(null)
            throw e
        }
        i.unlock(null)

        val timer = ClassifierTask(classifier, block, null, 23)
        this.lock = null
        this.state = null
        this.step = 3
        // This runs outside the mutex, and null is returned if 200 ms pass first.
        val outcome = Timeouts.withTimeoutOrNull(200L, timer, this)
        if (outcome !== suspended) return outcome
        return suspended
    }
}
