/*
 * Wraps a DensityScope, passing density, fontScale and every conversion straight to the delegate,
 * and adds a closed flag tied to a signal. flush locks the signal and reopens the wrapper, close
 * sets closed and unlocks the signal, and awaitIdle locks and unlocks the signal before reporting
 * whether close has run.
 */
package unnamed

internal class FlushingDensity(private val delegate: DensityScope) : DensityScope {
    private val signal = ComposeScope()
    private var closed = false
    private var flushing = false

    override val density: Float get() = delegate.density
    override val fontScale: Float get() = delegate.fontScale

    override fun roundedSpToPx(sp: Long): Int = delegate.roundedSpToPx(sp)
    override fun spToPxFloat(sp: Long): Float = delegate.spToPxFloat(sp)
    override fun roundToPx(value: Float): Int = delegate.roundToPx(value)

    fun close() {
        closed = true
        // The isLocked check lets close run whether or not flush has locked the signal.
        if (signal.isLocked()) signal.unlock()
    }

    suspend fun flush() {
        signal.lock()
        closed = false
        flushing = false
    }

    suspend fun awaitIdle(): Boolean {
        // Returns at once when already closed, without touching the signal.
        if (closed || flushing) return closed
        signal.lock()
        signal.unlock()
        return closed
    }

    override fun dpSizeToPx(dpSize: Long): Long = delegate.dpSizeToPx(dpSize)
    override fun spToPx(sp: Long): Float = delegate.spToPx(sp)
    override fun dpToSp(dp: Float): Long = delegate.dpToSp(dp)
    override fun pxToTextUnit(px: Float): Long = delegate.pxToTextUnit(px)
    override fun pxSizeToDp(pxSize: Long): Long = delegate.pxSizeToDp(pxSize)
    override fun intPxToDp(intPx: Int): Float = delegate.intPxToDp(intPx)
    override fun dpToPx(dp: Float): Float = delegate.dpToPx(dp)
    override fun pxToDp(px: Float): Float = delegate.pxToDp(px)
}
