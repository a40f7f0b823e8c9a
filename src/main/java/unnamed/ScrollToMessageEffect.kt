/*
 * The scroll of a room's message list as the room screen composes it. For each room it remembers the
 * list's ListController and the two flags scrollToMessageCoroutine keeps (the first jump is done;
 * new messages may be followed), and runs scrollToMessageCoroutine (as a LaunchedEffect) whenever
 * the loaded messages or the room's link target change:
 *  - the first load jumps to the first unread message, or to the end;
 *  - a message a link named (RoomViewModel.activeFlow) is scrolled to once it is loaded, and the
 *    room's target is then dropped;
 *  - later messages are followed while the list is at its end, or when the newest is the user's.
 * The list shows its items from the returned controller's firstVisibleItemIndex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private const val SCROLL_GROUP_KEY = 1_402_905_131

/** What the effect keeps between compositions of one room's list. */
private class ListScrollState {
    val controller = ListController()
    /** scrollToMessageCoroutine's "loading": true once the first jump was made. */
    @Suppress("UNCHECKED_CAST")
    val jumped = gn1(false, null) as androidx.compose.runtime.MutableState<Boolean>
    /** scrollToMessageCoroutine's "senderCheck": the list was at its end before new messages came. */
    @Suppress("UNCHECKED_CAST")
    val follow = gn1(true, null) as androidx.compose.runtime.MutableState<Boolean>
    var lastCount = 0
}

fun scrollToMessageEffect(viewModel: RoomViewModel, roomId: String, messages: List<*>, composer: f10): ListController {
    composer.startMovableGroup(SCROLL_GROUP_KEY, roomId)
    var remembered = composer.rememberedValue()
    if (remembered !is ListScrollState) {
        remembered = ListScrollState()
        composer.updateRememberedValue(remembered)
    }
    val state = remembered
    val items = ArrayList<ChatMessage>()
    for (item in messages) {
        if (item is ChatMessage) items.add(item)
    }
    val target = viewModel.getScrollTarget(roomId)
    val room = viewModel.listedRoom(roomId)
    val unread = room?.unread
    val firstUnread = if (unread != null && unread.count > 0) unread.lastReadSequence + 1 else null
    val block: suspend CoroutineScope.() -> Unit = {
        // New messages are followed only when the list showed the last of the earlier ones.
        state.follow.value = state.lastCount == 0 || state.controller.firstVisibleItemIndex >= state.lastCount - 1
        val grew = items.size != state.lastCount
        state.lastCount = items.size
        // A dropped link target with no new messages leaves the list where the link put it.
        if (grew || target != null) scrollToMessageCoroutine(items, false, target, state.controller, viewModel, roomId, firstUnread,
            state.jumped, state.follow)
    }
    ax0.h(items, target, block, composer)
    composer.endReplaceGroup()
    return state.controller
}
