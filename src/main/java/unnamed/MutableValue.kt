/*
 * Stand-in: a snapshot state holding one value of type T, under the name the image loader and some
 * screens keep their values in. It hands on to the runtime's mutable state (gn1), so a composable
 * that reads value recomposes when it is written.
 */
package unnamed

class MutableValue<T>(initial: T) {
    private val state = MutableState(initial, null)

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = state.value as T
        set(newValue) {
            state.value = newValue
        }
}
