/*
 * Fetches one room through the view model's api: caseIndex 0 uses plain fetch, and any other value
 * uses fetchWith with EmptyOptions.
 */
package unnamed

class RoomFetchCoroutine(val room: ChatViewModel, val caseIndex: Int) : suspend (String) -> Any? {

    override suspend fun invoke(roomId: String): Any? {
        val api = room.api
        return when (caseIndex) {
            0 -> {
                api.fetch(roomId)
            }
            else -> {
                api.fetchWith(roomId, EmptyOptions)
            }
        }
    }
}
