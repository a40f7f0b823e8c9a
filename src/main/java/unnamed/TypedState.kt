/*
 * A snapshot state (the Compose stand-in's MutableState: a write recomposes its readers) that
 * Kotlin code reads with its type: the call session's states are these, so Java readers see the
 * runtime's state and Kotlin readers a Boolean, a Set or a track.
 */
package unnamed

class TypedState<T>(initial: T) : MutableState(initial, null) {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
