/*
 * Holds shared singletons and two static helpers: one wraps controller arguments into a
 * ControllerModifier, and one resolves a timeline position for a timestamp.
 */
package unnamed

object TimeSourceUtils {

    @JvmField
    val sharedPool: SpanFilter = SpanFilter(16)

    @JvmField
    val noopTracker: NoopTracker = NoopTracker()

    @JvmField
    val singleSlot: SlotHolder = SlotHolder(1)

    @JvmField
    val lock: SharedLock = SharedLock()

    @JvmStatic
    fun createController(
        source: ControllerSource,
        config: ControllerConfig,
        itemAnimator: Boolean,
        arrangeChildren: Boolean,
        remembered: ComposeRemember
    ): Modifier2 {
        return ControllerModifier(source, config, itemAnimator, arrangeChildren, remembered)
    }

    @JvmStatic
    suspend fun awaitTimestamp(timeline: Timeline, timestamp: Long): LayoutOffset {
        val state = ScrollState2()
        // state is filled by the loader run at default priority and read only after
        // runWithPriority returns; its value is then resolved into the offset.
        timeline.runWithPriority(Priority.Default, RoomMessagesLoader(timeline, timestamp, state, null, 7))
        val resolved = timeline.resolve(state.value)
        return LayoutOffset(resolved)
    }
}
