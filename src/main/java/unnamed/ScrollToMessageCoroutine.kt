package unnamed

suspend fun scrollToMessageCoroutine(
    items: ArrayList<ChatMessage>,
    reversed: Boolean,
    targetId: String?,
    controller: ListController,
    viewModel: RoomViewModel,
    key: String,
    timestamp: Long?,
    loading: androidx.compose.runtime.MutableState<Boolean>,
    senderCheck: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Returning before loading is set keeps the first-load jump pending until messages arrive.
    if (items.isEmpty()) return

    // Reversed lists carry one leading extra item before the messages.
    val offset = if (reversed) 1 else 0

    val targetIndex = targetId?.let { id ->
        items.indexOfFirst { it.a == id }.takeIf { it >= 0 }
    }

    // A found target takes priority over the timestamp and also ends the first-load phase.
    if (targetIndex != null) {
        controller.scrollTo(targetIndex + offset)
        loading.value = true
        viewModel.activeFlow.value = MapHelpers.updated(key, viewModel.activeFlow.value)
        return
    }

    if (!loading.value) {
        // First load: jump to the first message at or after the timestamp, else to the end.
        val timestampIndex = timestamp?.let { ts ->
            items.indexOfFirst { it.c >= ts }.takeIf { it >= 0 }
        }
        // For example, a reversed list with 10 items and no timestamp match gives 1 + 9 = index
        // 10, the last message.
        val scrollIndex = offset + (timestampIndex ?: (items.size - 1))
        controller.scrollTo(scrollIndex)
        loading.value = true
        return
    }

    // Only follow new messages when allowed or when the newest one is from the current user.
    if (!senderCheck.value && items.last().e.a != viewModel.getCurrentUser2()?.a) return

    val scrollIndex = items.size - 1 + offset
    controller.scroll(ScrollPriority.Default) {
        controller.scrollTo(scrollIndex)
    }
}
