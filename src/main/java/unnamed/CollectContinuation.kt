/*
 * Forwards a suspended value to an EventSink: kind 0 wraps it as an EventValue in a ValueEvent,
 * and any other kind emits it as a SinkEvent.
 */
package unnamed

class CollectContinuation(private val source: EventSink, private val kind: Int) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                // A value of the wrong type makes this cast throw ClassCastException.
                val eventValue = value as EventValue
                val event = ValueEvent(eventValue)
                source.emit(event)
            }
            else -> {
                val result = value as SinkEvent
                this.source.emit(result)
            }
        }
    }
}
