/*
 * Scrolls through a ScrollScopeAdapter to the holder's measured item, passing retryCount and 100
 * to ChatErrors.scrollToIndex.
 */
package unnamed

class PollingContinuation(private val holder: ScrollStateHolder, private val retryCount: Int) : suspend (ScrollContext) -> Unit {

    override suspend fun invoke(value: ScrollContext) {
        val v = ScrollScopeAdapter(1, value, holder)
        val state = holder.measuredItemState
        // Read when invoked, so the latest measured item is used.
        val itemState = state.value
        ChatErrors.scrollToIndex(v, retryCount, 100, itemState.item)
    }
}
