/*
 * Suspend helpers that pass a count to a setter, either wrapped from a pending holder or after a
 * delay.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun StateWrapper?.updateStoredValue(pending: ValueHolder<StoredCount?>, increment: Boolean) {
    // An empty holder returns at once; with a null receiver the holder is still cleared.
    val parsed = pending.value ?: return
    this?.setter(
        if (increment) {
            PersistedCount(parsed)
        } else {
            DiscardedCount(parsed)
        }
    )
    pending.value = null
}

suspend fun StateWrapper.updateFileState(stored: StoredCount, internal: Boolean, service: CountTarget) {
    delay(updateDelayMillis)
    setter(stored)
    if (internal) service.internalCount = stored else service.externalCount = stored
}
