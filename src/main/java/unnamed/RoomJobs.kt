/*
 * The names the first commit's room jobs call on the view model and its API client
 * (RoomFetchCoroutine, joinRoom in JoinRoomCoroutine): fetching one room, and the view model under
 * its CallController name as a join applies its answer. Each hands on to RoomViewModel's own.
 */
package unnamed

import org.json.JSONObject

/** No query options: a room fetched with them is fetched as it is. */
object EmptyOptions : Map<String, String?> by emptyMap()

/** The room with roomId as the Space holds it for the user (GET /rooms/{id}), parsed. */
suspend fun SpaceApiClient.fetch(roomId: String): Room = fetchWith(roomId, EmptyOptions)

/** The room with roomId, asking with the query options given. */
suspend fun SpaceApiClient.fetchWith(roomId: String, options: Map<String, String?>): Room =
    ChatUtils.parseRoom(get("/rooms/$roomId", options))

/** POSTs an empty object to path with client (the companion form the join calls). */
suspend fun SpaceApiClient.Companion.postEmpty(client: SpaceApiClient, path: String): JSONObject =
    client.post(path, JSONObject())

/** The session generation; a reply asked for in an older one is stale. */
val CallController.generation2: Long
    get() = (this as RoomViewModel).sessionVersion

/** Puts the rooms the Space answered with into the list for session generation version. */
fun CallController.applyChatUpdates(rooms: List<Room>, version: Long) {
    (this as RoomViewModel).mergeMessages(rooms, version)
}

/** Opens the room with roomId. */
fun CallController.selectRoom(roomId: String) {
    (this as RoomViewModel).selectRoom(roomId)
}
