/*
 * Reads the source's current value once and passes it to the handler.
 */
package unnamed

class StateForwardCoroutine(
    private val source: TextFieldView,
    private val handler: StateHandler,
) {
    suspend fun forward() {
        val value = source.value
        handler.handle(value)
    }
}
