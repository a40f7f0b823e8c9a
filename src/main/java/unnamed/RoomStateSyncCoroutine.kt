/*
 * Drives a room's event loop: sync reads events from the repository until a start event arrives,
 * reports it, then runs a nested collector that shares one StateCell. The collector forwards error
 * states until a pending or empty state ends that segment, after which sync handles the pending
 * state or finishes the session.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class RoomStateSyncCoroutine(
    private val repository: ChatRepository,
) {
    /**
     * Stays null when built with the repository alone, in which case collect returns at once.
     */
    private var target: StateCell? = null

    constructor(target: StateCell, repository: ChatRepository) : this(repository) {
        this.target = target
    }

    // Forwards error states to the collector until a pending or empty state arrives
    suspend fun collect(collector: ChannelCallbacks) {
        val slot = target ?: return
        while (true) {
            val state = slot.value
            if (state is PendingValue || state is EmptyValue) {
                break
            }
            if (state is ErrorValue) {
                collector.deliver(state)
            }
            slot.value = repository.events?.receive() as ResolvedValue?
        }
    }

    suspend fun sync(scope: CoroutineScope) {
        while (scope.isActive) {
            val cell = StateCell()
            cell.value = repository.events?.receive() as ResolvedValue?
            val started = cell.value
            if (started !is StartValue) {
                continue
            }
            repository.handleStart(started)
            try {
                repository.collectUpdates { collector ->
                    RoomStateSyncCoroutine(cell, repository).collect(collector)
                }
                val state = cell.value
                if (state is PendingValue) {
                    repository.handlePending(state)
                } else if (state is EmptyValue) {
                    repository.finishSession()
                }
            } catch (e: CancellationException) {
                // Cancellation finishes the session; the outer loop then exits once the scope is
                // no longer active.
                repository.finishSession()
            }
        }
    }
}
