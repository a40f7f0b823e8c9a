/*
 * The suspending side of CoroutineLauncher (stand-in for kotlinx.coroutines' launch/withContext as the
 * Kotlin files call them under the CoroutineLauncher name). A suspend function can only be declared in
 * Kotlin, so these live here; the Kotlin files that call CoroutineLauncher.withContext/switchContext
 * (and CloseUtils.awaitMillis) import this object under that name. Everything hands on to
 * kotlinx.coroutines.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object SuspendCalls {
    /** kotlinx launch$default, see CoroutineLauncher.launch. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): CoroutineJob =
        CoroutineLauncher.launch(scope, context, block, mask)

    /** Runs block (a lowered body or any Kotlin suspend function of a receiver) in context and returns its value. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context) { runBlock(block, this) }

    /** kotlinx withContext with a Kotlin block. */
    @JvmStatic
    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Suspends for timeMillis (kotlinx delay), under the name CloseUtils.awaitMillis. */
    @JvmStatic
    suspend fun awaitMillis(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    /** Runs block with receiver in the calling coroutine and returns its value. */
    @JvmStatic
    suspend fun runBlock(block: Function2<*, *, *>, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { completion ->
            CoroutineLauncher.startBlock(block, receiver, completion)
        }
}
