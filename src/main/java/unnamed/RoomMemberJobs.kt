/*
 * Adding people to a room, as ItemSubmitter asks the view model for it: the people go to the
 * server's members route of the room (POST /rooms/{id}/members), named by user id or by username.
 * The server adds each of them as a member and answers with the room's members; an unknown person or
 * a direct conversation comes back as an ApiException whose message ItemSubmitter shows.
 */
package unnamed

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

/** The room that ItemSubmitter adds people to: its id. */
val RoomInfo.to: String
    get() = roomId

/**
 * Adds the people named by userIds and usernames to the room roomId; the answer is the room's
 * members after the change.
 */
suspend fun RoomViewModel.addItem(roomId: String, userIds: List<String>, usernames: List<String>): JSONObject =
    apiClient.post(
        "/rooms/${Uri.encode(roomId)}/members",
        JSONObject().put("user_ids", JSONArray(userIds)).put("usernames", JSONArray(usernames)),
    )
