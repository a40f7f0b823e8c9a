/*
 * Pointer-input scope bound to one host node. It forwards density conversions to the host, can
 * suspend to wait for an event pass, and runs blocks under a timeout. As a Continuation it
 * completes the handler's work: when resumed, it first unregisters itself from the host's handlers
 * under the host lock and then passes the result on to downstream. mode and continuation hold the
 * wait that runSuspended last set up.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ScopedDensity(
    val host: PointerInputNode,
    val downstream: CancellableContinuation<Any?>
) : DensityScope, Continuation<Any?> {

    var mode: EventPass = EventPass.Main
    var continuation: CancellableContinuation<Any?>? = null

    /** The suspended wait (runSuspended) that a timeout fails, or null when none is pending. */
    val pendingContinuation: CancellableContinuation<Any?>?
        get() = continuation

    /**
     * Carries no dispatcher or Job, so resumeWith runs on whichever thread resumes it.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    val densityDelegate: PointerInputNode = host

    override val fontScale: Float
        get() = densityDelegate.fontScale

    override val density: Float
        get() = densityDelegate.density

    fun getConfig(): ViewConfig {
        return NodeUtils.layoutNodeOf(host).viewConfig
    }

    override fun toPxSize(size: Long): Long {
        return densityDelegate.toPxSize(size)
    }

    override fun spToDp(sp: Long): Float {
        return densityDelegate.spToDp(sp)
    }

    override fun pxToSp(px: Float): Long {
        return densityDelegate.pxToSp(px)
    }

    override fun dpToSp(dp: Float): Long {
        return densityDelegate.dpToSp(dp)
    }

    override fun toDpSize(size: Long): Long {
        return densityDelegate.toDpSize(size)
    }

    /**
     * Records the requested pass in mode and the suspended continuation in continuation, then
     * returns only once that continuation is resumed.
     */
    suspend fun runSuspended(pass: EventPass): Any? {
        return suspendCancellableCoroutine<Any?> {
            mode = pass
            continuation = it
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        val node = host
        // The removal is done under the host lock so the handler list is never changed
        // concurrently. It also finishes before downstream is resumed.
        synchronized(node.lock) {
            node.handlers.remove(this)
        }
        downstream.resumeWith(result)
    }

    // Half of how far the minimum touch target exceeds the node size, per axis.
    fun offsetToCenter(): Long {
        val node = host
        val touchSize = node.toPxSize(NodeUtils.layoutNodeOf(node).viewConfig.minTouchTargetSize())
        val nodeSize = node.size

        // Touch size is packed floats and node size is packed ints. For a 48x48 px target on a
        // 40x30 node, padX is 8 and padY is 18, so the result packs the float bits of 4 and 9.
        val padX = maxOf(0.0f, Float.fromBits((touchSize shr 32).toInt()) - (nodeSize shr 32).toInt())
        val padY = maxOf(0.0f, Float.fromBits((touchSize and 0xFFFFFFFF).toInt()) - (nodeSize and 0xFFFFFFFF).toInt())
        val bitsX = (padX / 2.0f).toRawBits().toLong()
        val bitsY = (padY / 2.0f).toRawBits().toLong()
        return (bitsX shl 32) or (bitsY and 0xFFFFFFFF)
    }

    override fun roundToPx(dp: Float): Int {
        return densityDelegate.roundToPx(dp)
    }

    override fun roundedSpToPx(sp: Long): Int {
        return densityDelegate.roundedSpToPx(sp)
    }

    override fun spToPxFloat(sp: Long): Float {
        return densityDelegate.spToPxFloat(sp)
    }

    override fun intPxToDp(px: Int): Float {
        return densityDelegate.intPxToDp(px)
    }

    /**
     * Computed here rather than delegated. With density 2.0, 10 dp becomes 20 px, and pxToDp turns
     * 20 px back into 10 dp.
     */
    override fun dpToPx(dp: Float): Float {
        return densityDelegate.density * dp
    }

    override fun pxToDp(px: Float): Float {
        return px / densityDelegate.density
    }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend DensityScope.() -> Any?): Any? {
        if (timeMillis <= 0L) {
            // A non-positive timeout fails the pending wait at once with EventTimeoutException.
            this.continuation?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }
        val job = host.coroutineScope().launch { delayedDensityAction(timeMillis) }
        try {
            return block(this)
        } finally {
            // Runs whether block returns or throws, so the timer job never outlives the block.
            job.cancel(CancelTimeout)
        }
    }

    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend DensityScope.() -> Any?): Any? {
        try {
            return runWithTimeout(timeMillis, block)
        } catch (ignored: EventTimeoutException) {
            return null
        }
    }
}
