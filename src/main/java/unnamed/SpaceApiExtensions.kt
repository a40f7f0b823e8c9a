/*
 * Requests of the app's API client under the names the room jobs call them by.
 */
package unnamed

import org.json.JSONObject

/** POST path with a JSON body; the Space's JSON answer. */
suspend fun SpaceApiClient.postJson(path: String, body: JSONObject): JSONObject = post(path, body)
