/*
 * Reads GET /calls/ice-servers: {"ice_servers": [{"urls": [...] or "url(s)": "...", "username",
 * "credential"}]}. Entries without a usable URL are skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

public final class IceServerParser {
    private IceServerParser() {
    }

    /**
     * Never returns null: a response that is not a JSONObject, or one with no "ice_servers" array,
     * yields an empty list, and array items that are not objects are skipped.
     */
    public static List<PeerConnection.IceServer> parse(Object response) {
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        if (!(response instanceof JSONObject)) {
            return servers;
        }
        JSONArray list = ((JSONObject) response).optJSONArray("ice_servers");
        if (list == null) {
            return servers;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            List<String> urls = new ArrayList<>();
            JSONArray urlArray = item.optJSONArray("urls");
            if (urlArray != null) {
                // Each element of a "urls" array is trimmed and blank ones are dropped, so ["
                // stun:a ", ""] gives just "stun:a".
                for (int j = 0; j < urlArray.length(); j++) {
                    String url = urlArray.optString(j, "").trim();
                    if (!url.isEmpty()) {
                        urls.add(url);
                    }
                }
            } else {
                // Without a "urls" array, a "urls" string is used first and "url" only when "urls"
                // is absent, so {"url": " turn:b "} gives "turn:b".
                String url = item.optString("urls", item.optString("url", "")).trim();
                if (!url.isEmpty()) {
                    urls.add(url);
                }
            }
            // An entry with no usable URL is dropped whole, along with its username and
            // credential.
            if (urls.isEmpty()) {
                continue;
            }
            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(urls);
            String username = JsonParser.optNullableString("username", item);
            String credential = JsonParser.optNullableString("credential", item);
            // The username and password are set only when present and non-blank, so a STUN entry
            // without credentials keeps the builder's defaults.
            if (username != null) {
                builder.setUsername(username);
            }
            if (credential != null) {
                builder.setPassword(credential);
            }
            servers.add(builder.createIceServer());
        }
        return servers;
    }
}
