/*
 * Runs a suspendable job over shared Compose states, with the branch fixed by the constructor and
 * invoke as the only entry point. Branches 0 to 2 hand the IntArray input, the text and the held
 * states to loadConversations, while the default branch changes a room's members through the
 * repository and writes the outcome into the states itself.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

/**
 * Runs one of four bodies chosen by [stateIndex]: 0 to 2 call [loadConversations]
 * with differently arranged states, anything else adds to a room through [repository].
 */
internal class AddItemsJob(
    private val stateIndex: Int,
    private val input: Any,
    private val repository: CallController,
    private val primaryText: String?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val itemsState: MutableState<Any>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<String?>
) {
    /**
     * Always returns Unit and never reads scope; in branches 0 to 2 the casts sit outside any try,
     * so a mismatched argument type throws to the caller.
     */
    suspend operator fun invoke(scope: Any?): Any {
        when (stateIndex) {
            0 -> {
                // Branches 0 and 1 differ only in refreshList.
                loadConversations(
                    input as IntArray,
                    conversationId = primaryText,
                    repository = repository,
                    selectedUserId = itemsState,
                    error = errorState,
                    result = resultState,
                    pendingDeleteUserId = secondArg as MutableState<String?>,
                    isLoading = thirdArg as MutableState<Boolean>,
                    refreshList = false
                )
                return Unit
            }
            1 -> {
                loadConversations(
                    input as IntArray,
                    conversationId = primaryText,
                    repository = repository,
                    selectedUserId = itemsState,
                    error = errorState,
                    result = resultState,
                    pendingDeleteUserId = secondArg as MutableState<String?>,
                    isLoading = thirdArg as MutableState<Boolean>,
                    refreshList = true
                )
                return Unit
            }
            2 -> {
                // Each state moves one slot compared with branches 0 and 1: errorState becomes
                // selectedUserId, resultState becomes error, secondArg becomes result and
                // itemsState becomes pendingDeleteUserId.
                loadConversations(
                    input as IntArray,
                    conversationId = primaryText,
                    repository = repository,
                    selectedUserId = errorState,
                    error = resultState,
                    result = secondArg as MutableState<String?>,
                    pendingDeleteUserId = itemsState,
                    isLoading = thirdArg as MutableState<Boolean>,
                    // Here itemsState holds a list; refresh only when it is still empty
                    refreshList = (itemsState.value as List<*>).isEmpty()
                )
                return Unit
            }
            else -> {
                try {
                    val room = input as Room
                    // Each id list holds at most one entry, and a null primaryText or secondArg
                    // gives an empty list.
                    repository.updateRoomMembers(
                        roomId = room.id,
                        addIds = if (primaryText != null) listOf(primaryText) else emptyList(),
                        removeIds = if (secondArg != null) listOf(secondArg as String) else emptyList()
                    )
                    itemsState.value = ""
                } catch (throwable: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; only other failures
                    // become an error message.
                    throw throwable
                } catch (throwable: Throwable) {
                    val exception = throwable as? StubUi
                    // A StubUi supplies its own message, otherwise the text is built from
                    // thirdArg, so "Guest" gives "Guest could not be added."
                    errorState.value = exception?.message ?: (thirdArg as String?) + " could not be added."
                } finally {
                    // Runs on success and on failure.
                    resultState.value = null
                }
                return Unit
            }
        }
    }
}
