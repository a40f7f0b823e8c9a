/*
 * Adds an item through the repository, passing each optional filter as a one-element list or an
 * empty one, then reports the outcome through three editor states.
 */
package unnamed

import java.util.concurrent.CancellationException

class ItemSubmitter(
    private val repository: RoomViewModel,
    private val request: RoomInfo,
    private val includeFilter: String?,
    private val excludeFilter: String?,
    private val itemName: String,
    private val resultState: EditorState,
    private val errorState: EditorState,
    private val loadingState: EditorState,
) {
    suspend fun submitAndReport() {
        try {
            try {
                repository.addItem(
                    request.to,
                    includeFilter?.singletonListOf() ?: EmptyList,
                    excludeFilter?.singletonListOf() ?: EmptyList
                )
                resultState.setValue("")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A null message or any non-ApiException failure falls back to the generic text.
                val err = (e as? ApiException)?.errorMessage ?: "$itemName could not be added."
                errorState.setValue(err)
            }
        } finally {
            loadingState.setValue(null)
        }
    }
}
