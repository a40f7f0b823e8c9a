/*
 * Stands in for the Space server that the app talks to: a small working server, in memory, on
 * 127.0.0.1, built on the JDK's com.sun.net.httpserver and org.json. It serves the server
 * description at /.well-known/relaii and the client API under /api/client/v1 in the shapes the
 * client code reads: invitations and sign-up, password sign-in, two-factor setup and sign-in with
 * real TOTP codes, token refresh, the current user, rooms and channels, members, messages and
 * reactions. Errors come back as {"error": {"code", "message", "details"}}.
 *
 * Start:  java -cp <android-all.jar>:<classes> app.norlatix.relaii.stub.SpaceServer PORT [options]
 *   PORT 0 takes any free port; the base URL is printed ("Space server at http://127.0.0.1:PORT").
 *   --invite CODE          a sign-up code invitation (member); may repeat
 *   --admin-invite CODE    a sign-up code invitation that makes an admin; may repeat
 *   --user NAME:PASSWORD[:admin]   an account made at start
 *   --name "Display name"  --server-id ID   how the server introduces itself
 *   --token-ttl SECONDS    lifetime of access tokens (default 3600)
 *   --contract VERSION     wrap answers as {"contract_version": VERSION, "data": ...}
 * Helper: java ... SpaceServer --totp SECRET   prints the current two-factor code for a secret.
 * Tests start it in-process with SpaceServer.start(0) and end it with stop().
 */
package app.norlatix.relaii.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SpaceServer {
    private static final String API_PREFIX = "/api/client/v1";

    private final HttpServer http;
    private final ExecutorService executor;
    private final SpaceStore store;
    private final String contractVersion;

    private SpaceServer(HttpServer http, ExecutorService executor, SpaceStore store, String contractVersion) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.contractVersion = contractVersion;
    }

    /** Starts a server with default settings; port 0 takes any free port. */
    public static SpaceServer start(int port) throws IOException {
        return start(port, "relaii.test", "Test Space", null);
    }

    public static SpaceServer start(int port, String serverId, String displayName, String contractVersion) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "space-server");
            t.setDaemon(true);
            return t;
        });
        SpaceStore store = new SpaceStore(serverId, displayName);
        SpaceServer server = new SpaceServer(http, executor, store, contractVersion);
        store.baseUrl = server.url();
        server.sockets = store.sockets = new SocketHub(store);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /** The base URL to type into the app, e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        sockets.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds a code invitation (role "member" or "admin") that sign-up can use. */
    public void invite(String code, String role) {
        store.addInvitation(code, "code", role, null, 1, null);
    }

    /** Adds an account that can sign in with this password. */
    public void addUser(String username, String password, boolean admin) {
        store.createUser(username, password, admin ? "admin" : "member", username, null);
    }

    /** Adds a channel that nobody is in yet, to be found and joined; returns its id. */
    public String addChannel(String name, String topic, boolean isPublic) {
        return store.addChannel(name, topic, isPublic ? "public" : "private");
    }

    /** Access tokens issued from now on last this long (for trying expiry and refresh). */
    public void setTokenTtlSeconds(long seconds) {
        store.accessTtlMillis = seconds * 1000L;
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("--totp")) {
            System.out.println(Totp.now(args[1]));
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String serverId = "relaii.local";
        String name = "Local Space";
        String contract = null;
        Long ttl = null;
        List<String[]> invites = new ArrayList<>();
        List<String[]> users = new ArrayList<>();
        List<String> channels = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String value = i + 1 < args.length ? args[i + 1] : null;
            if (value == null) throw new IllegalArgumentException("Missing value for " + args[i]);
            switch (args[i]) {
                case "--invite": invites.add(new String[] {value, "member"}); break;
                case "--admin-invite": invites.add(new String[] {value, "admin"}); break;
                case "--user": users.add(value.split(":", 3)); break;
                case "--channel": channels.add(value); break;
                case "--name": name = value; break;
                case "--server-id": serverId = value; break;
                case "--contract": contract = value; break;
                case "--token-ttl": ttl = Long.parseLong(value); break;
                default: throw new IllegalArgumentException("Unknown option " + args[i]);
            }
            i++;
        }
        SpaceServer server = start(port, serverId, name, contract);
        if (ttl != null) server.setTokenTtlSeconds(ttl);
        for (String[] u : users) server.addUser(u[0], u[1], u.length > 2 && u[2].equals("admin"));
        for (String[] inv : invites) server.invite(inv[0], inv[1]);
        for (String channel : channels) server.addChannel(channel, null, true);
        System.out.println("Space server at " + server.url());
        System.out.flush();
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Json body;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String rawPath = exchange.getRequestURI().getRawPath();
            if (rawPath.endsWith("/socket/v1/websocket")) {
                sockets.redirect(exchange);
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (serveFiles(exchange, method, rawPath, query)) {
                return;
            }
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (method.equals("POST") && override != null) method = override.toUpperCase();
            Json request = readBody(exchange);
            if (rawPath.equals("/.well-known/relaii") || rawPath.equals(API_PREFIX + "/.well-known/relaii")) {
                // The description is sent bare, so the client's envelope check returns it whole.
                respond(exchange, 200, store.wellKnown());
                return;
            }
            if (rawPath.equals(PUSH_PATH) || rawPath.startsWith(PUSH_PATH + "/")) {
                respondPush(exchange, method, rawPath, request);
                return;
            }
            if (!rawPath.startsWith(API_PREFIX + "/")) {
                throw new ApiError(404, "not_found", "There is nothing at " + rawPath + ".");
            }
            List<String> parts = new ArrayList<>();
            for (String segment : rawPath.substring(API_PREFIX.length() + 1).split("/")) {
                if (!segment.isEmpty()) parts.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            String bearer = bearer(exchange);
            body = route(method, parts, query, request, bearer);
            if (method.equals("POST") && (parts.equals(List.of("rooms")) || parts.equals(List.of("admin", "invitations")))) {
                status = 201;
            }
            if (contractVersion != null) {
                body = new Json().put("contract_version", contractVersion).put("data", body);
            }
        } catch (ApiError e) {
            status = e.status;
            body = e.toJson();
        } catch (RuntimeException e) {
            status = 500;
            body = new ApiError(500, "internal_error", "The server failed: " + e).toJson();
            e.printStackTrace();
        }
        respond(exchange, status, body);
    }

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return auth.substring(7).trim();
    }

    private static Json readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new Json();
            try {
                return new Json(text);
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "invalid_request", "The request body is not a JSON object.");
            }
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static void respond(HttpExchange exchange, int status, Json body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------------------------------
    // Routes (paths below /api/client/v1)

    private Json route(String method, List<String> p, Map<String, String> q, Json body, String bearer) {
        int n = p.size();
        String first = n > 0 ? p.get(0) : "";
        // Without an account
        if (first.equals("auth") && n == 2 && method.equals("POST")) {
            switch (p.get(1)) {
                case "login": return store.login(body);
                case "mfa": return store.verifyMfaLogin(body);
                case "token":
                case "refresh": return store.refresh(body);
                default: break;
            }
        }
        if (first.equals("invitations") && n == 2 && method.equals("GET")) return store.getInvitation(p.get(1));
        // An empty code (GET /invitations/) is no invitation either.
        if (first.equals("invitations") && n == 1 && method.equals("GET")) return store.getInvitation("");
        if (first.equals("invitations") && n == 3 && p.get(2).equals("accept") && method.equals("POST")) {
            return store.acceptInvitation(p.get(1), body);
        }

        // With an account
        SpaceStore.User user = store.authenticate(bearer);
        switch (first) {
            case "auth":
                if (n == 2 && p.get(1).equals("logout") && method.equals("POST")) {
                    store.logout(bearer);
                    return new Json().put("ok", true);
                }
                if (n == 2 && p.get(1).equals("socket-token") && (method.equals("GET") || method.equals("POST"))) {
                    return store.socketToken(user);
                }
                if (n == 2 && p.get(1).equals("session") && method.equals("GET")) return store.me(user);
                if (n == 3 && p.get(1).equals("mfa") && method.equals("POST")) {
                    switch (p.get(2)) {
                        case "setup": return store.mfaSetup(user);
                        case "enable":
                        case "confirm":
                        case "verify": return store.mfaEnable(user, body);
                        case "disable": return store.mfaDisable(user, body);
                        default: break;
                    }
                }
                break;
            case "me":
                if (n == 1 && method.equals("GET")) return store.me(user);
                if (n == 1 && (method.equals("PATCH") || method.equals("PUT") || method.equals("POST"))) {
                    return store.updateMe(user, body);
                }
                break;
            case "users":
                if (n == 1 && method.equals("GET")) return store.searchUsers(user, q.getOrDefault("q", q.get("query")));
                break;
            case "admin":
                if (n >= 2 && p.get(1).equals("invitations")) {
                    if (n == 2 && method.equals("POST")) return store.createInvitation(user, body);
                    if (n == 2 && method.equals("GET")) return store.listInvitations(user);
                    if (n == 3 && method.equals("DELETE")) {
                        store.revokeInvitation(user, p.get(2));
                        return new Json().put("ok", true);
                    }
                }
                break;
            case "devices":
                if (n == 1 && method.equals("POST")) return store.registerDevice(user, body);
                if (n == 2 && method.equals("DELETE")) {
                    store.removeDevice(user, p.get(1));
                    return new Json().put("ok", true);
                }
                break;
            case "commands":
                if (n == 1 && method.equals("GET")) return SpaceStore.commandList();
                break;
            case "channels":
                if (n == 1 && method.equals("GET")) return store.listRooms(user, "directory", q.get("q"), "channel");
                break;
            case "search":
                if (n == 1 && method.equals("GET")) return store.searchMessages(user, q.getOrDefault("q", q.get("query")));
                break;
            case "rooms":
                return rooms(method, p, q, body, user);
            case "messages":
                return messages(method, p, body, user);
            case "calls":
                return calls(method, p, body, user);
            case "uploads":
                if (n == 3 && p.get(2).equals("finalize") && method.equals("POST")) return store.finalizeUpload(user, p.get(1));
                break;
            case "attachments":
                if (n == 3 && p.get(2).equals("download") && method.equals("GET")) return store.attachmentDownload(user, p.get(1));
                if (n == 2 && method.equals("GET")) return store.attachment(user, p.get(1));
                break;
            default:
                break;
        }
        throw new ApiError(404, "not_found", "There is no " + method + " /" + String.join("/", p) + ".");
    }

    private Json rooms(String method, List<String> p, Map<String, String> q, Json body, SpaceStore.User user) {
        int n = p.size();
        if (n == 1) {
            if (method.equals("GET")) return store.listRooms(user, q.getOrDefault("scope", "joined"), q.get("q"), q.get("kind"));
            if (method.equals("POST")) return store.createRoom(user, body);
        }
        if (n < 2) throw new ApiError(404, "not_found", "There is no such path.");
        String id = p.get(1);
        String action = n > 2 ? p.get(2) : "";
        boolean write = method.equals("POST") || method.equals("PATCH") || method.equals("PUT");
        if (n == 2 && method.equals("GET")) return store.getRoom(user, id);
        if (n == 3) {
            switch (action) {
                case "join": if (method.equals("POST")) return store.joinRoom(user, id); break;
                case "leave": if (method.equals("POST")) return store.leaveRoom(user, id); break;
                case "read":
                    if (write) return store.markRead(user, id, body);
                    if (method.equals("GET")) return store.readCursors(user, id);
                    break;
                case "star":
                    if (method.equals("POST") || method.equals("PUT")) return store.star(user, id, true);
                    if (method.equals("DELETE")) return store.star(user, id, false);
                    break;
                case "members":
                    if (method.equals("GET")) return store.members(user, id);
                    if (method.equals("POST")) return store.addMembers(user, id, body);
                    break;
                case "messages":
                    if (method.equals("GET")) return store.listMessages(user, id, q);
                    if (method.equals("POST")) return store.sendMessage(user, id, body);
                    break;
                case "commands": if (method.equals("POST")) return store.command(user, id, body); break;
                case "typing":
                    if (method.equals("POST")) return store.typing(user, id, body);
                    if (method.equals("GET")) return store.whoIsTyping(user, id);
                    break;
                case "uploads": if (method.equals("POST")) return store.createUpload(user, id, body); break;
                case "document":
                    if (method.equals("GET")) return store.document(user, id);
                    if (method.equals("PUT") || method.equals("POST")) return store.putDocument(user, id, body);
                    break;
                case "calls":
                    if (method.equals("POST")) return store.startCall(user, id, body);
                    if (method.equals("GET")) return store.roomCalls(user, id);
                    break;
                default: break;
            }
        }
        if (n == 4 && action.equals("members") && (method.equals("PATCH") || method.equals("PUT") || method.equals("POST"))) {
            return store.updateMember(user, id, p.get(3), body);
        }
        throw new ApiError(404, "not_found", "There is no " + method + " /" + String.join("/", p) + ".");
    }

    private Json messages(String method, List<String> p, Json body, SpaceStore.User user) {
        int n = p.size();
        if (n == 2) {
            String id = p.get(1);
            if (method.equals("GET")) return store.getMessage(user, id);
            if (method.equals("PATCH") || method.equals("PUT") || method.equals("POST")) return store.editMessage(user, id, body);
            if (method.equals("DELETE")) return store.deleteMessage(user, id);
        }
        if (n >= 3 && p.get(2).equals("reactions")) {
            if (n == 3 && method.equals("POST")) return store.react(user, p.get(1), body.optString("emoji"), true);
            if (n == 4 && method.equals("DELETE")) return store.react(user, p.get(1), p.get(3), false);
        }
        if (n == 3 && p.get(2).equals("replies") && method.equals("GET")) {
            String roomId = store.getMessage(user, p.get(1)).optString("room_id");
            Map<String, String> q = new LinkedHashMap<>();
            q.put("parent_id", p.get(1));
            return store.listMessages(user, roomId, q);
        }
        if (n == 3 && p.get(2).equals("link-previews") && method.equals("GET")) return linkPreviews(user, p.get(1));
        throw new ApiError(404, "not_found", "There is no " + method + " /" + String.join("/", p) + ".");
    }

    // ---- live updates (the socket; see SocketHub) ----

    /** The live socket listener that /socket/v1/websocket leads to. */
    private SocketHub sockets;

    /** Cuts every live socket at once, as a lost connection looks to the app; returns how many. */
    public int dropSockets() {
        return sockets.drop();
    }

    /** How many heartbeats the sockets sent so far. */
    public int heartbeats() {
        return sockets.heartbeats.get();
    }

    /** The topics joined on the live sockets ("user:<id>", "room:<id>"), one entry per socket and topic. */
    public List<String> joinedTopics() {
        return sockets.joinedTopics();
    }

    // ---- calls: the call REST paths ----

    /** The answer of a path below /calls (a room's calls are below /rooms). */
    private Json calls(String method, List<String> p, Json body, SpaceStore.User user) {
        int n = p.size();
        if (n == 2 && p.get(1).equals("ice-servers") && method.equals("GET")) return store.iceServers(user);
        if (n == 2 && method.equals("GET")) return store.getCall(user, p.get(1));
        if (n == 3 && method.equals("POST")) {
            switch (p.get(2)) {
                case "join": return store.joinCall(user, p.get(1), body);
                case "leave": return store.leaveCall(user, p.get(1), body);
                case "decline": return store.declineCall(user, p.get(1));
                default: break;
            }
        }
        throw new ApiError(404, "not_found", "There is no " + method + " /" + String.join("/", p) + ".");
    }

    // ---- push endpoint ----
    //
    // The push endpoint the app registers its push token with (the setting relaii.push.endpoint,
    // e.g. http://127.0.0.1:PORT/v1/devices), served by this server beside the Space API:
    //   POST   /v1/devices       {platform, environment, token, installation_id, account_binding,
    //                             account_hint, language, app_target} -> 201 {push_device_id,
    //                             registration_token}; the same installation and account binding
    //                             registered again keep their device (token and hint updated).
    //   DELETE /v1/devices/{id}  Authorization: Bearer <registration_token> -> 200; a device that is
    //                             already gone is 200 too, a wrong token 401.
    // messagePushes builds the pushes a message makes for a user's registered devices, as the
    // Space would hand them to the push service: plain for the "clean" detail level, with the
    // preview encrypted under the device's preview key for "informational".

    private static final String PUSH_PATH = "/v1/devices";
    private static final java.security.SecureRandom PUSH_RANDOM = new java.security.SecureRandom();
    /** The size every preview plaintext is padded to, so its length tells nothing. */
    private static final int PREVIEW_PLAINTEXT_BYTES = 1536;

    private static final class PushDevice {
        String id, registrationToken, token, platform, installationId, accountBinding, accountHint, language;
    }

    private final Map<String, PushDevice> pushDevices = new LinkedHashMap<>();
    private long pushSerial;

    private void respondPush(HttpExchange exchange, String method, String rawPath, Json request) throws IOException {
        String rest = rawPath.substring(PUSH_PATH.length());
        if (rest.isEmpty() || rest.equals("/")) {
            if (!method.equals("POST")) throw new ApiError(405, "method_not_allowed", "Use POST to register a device.");
            respond(exchange, 201, registerPushDevice(request));
            return;
        }
        String id = URLDecoder.decode(rest.substring(1), StandardCharsets.UTF_8);
        if (!method.equals("DELETE") || id.isEmpty() || id.contains("/")) {
            throw new ApiError(404, "not_found", "There is nothing at " + rawPath + ".");
        }
        deletePushDevice(id, bearer(exchange));
        respond(exchange, 200, new Json().put("ok", true));
    }

    private synchronized Json registerPushDevice(Json body) {
        String platform = pushField(body, "platform");
        if (!platform.equals("android") && !platform.equals("ios")) {
            throw ApiError.invalidField("platform", "Use android or ios.");
        }
        String token = pushField(body, "token");
        String installation = pushField(body, "installation_id");
        String binding = pushField(body, "account_binding");
        String hint = pushField(body, "account_hint");
        PushDevice device = null;
        for (PushDevice existing : pushDevices.values()) {
            if (existing.installationId.equals(installation) && existing.accountBinding.equals(binding)) {
                device = existing;
                break;
            }
        }
        if (device == null) {
            device = new PushDevice();
            device.id = "pd_" + (++pushSerial);
            device.registrationToken = SpaceStore.randomToken(32);
            device.installationId = installation;
            device.accountBinding = binding;
            pushDevices.put(device.id, device);
        }
        device.platform = platform;
        device.token = token;
        device.accountHint = hint;
        device.language = body.optString("language", "en");
        return new Json().put("push_device_id", device.id).put("registration_token", device.registrationToken);
    }

    private synchronized void deletePushDevice(String id, String bearer) {
        PushDevice device = pushDevices.get(id);
        if (device == null) return;
        if (bearer == null || !java.security.MessageDigest.isEqual(
                bearer.getBytes(StandardCharsets.UTF_8), device.registrationToken.getBytes(StandardCharsets.UTF_8))) {
            throw new ApiError(401, "unauthorized", "That registration token does not match the device.");
        }
        pushDevices.remove(id);
    }

    private static String pushField(Json body, String key) {
        Object value = body.opt(key);
        if (!(value instanceof String) || ((String) value).isBlank()) {
            throw ApiError.invalidField(key, "This field is required.");
        }
        return ((String) value).trim();
    }

    /** The devices registered at the push endpoint (push_device_id, token, installation_id, account_hint ...). */
    public synchronized List<Map<String, String>> pushDevices() {
        List<Map<String, String>> list = new ArrayList<>();
        for (PushDevice d : pushDevices.values()) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("push_device_id", d.id);
            m.put("token", d.token);
            m.put("platform", d.platform);
            m.put("installation_id", d.installationId);
            m.put("account_hint", d.accountHint);
            m.put("language", d.language);
            list.add(m);
        }
        return list;
    }

    /**
     * The pushes the message makes for each device the user registered with the Space and the push
     * endpoint, as the push service delivers them (data keys plus "google.message_id" and "from"):
     * "account" is the hint the device registered, "room" and "message" name the message, "body" is
     * the plain text ("New message in #room"), and for the "informational" detail level "preview"
     * holds {"v":1,"title","body","sender","issued_at","expires_at"} padded to 1536 bytes and
     * encrypted with AES-256-GCM under the device's preview key, bound to the push device, room and
     * message: "v1." + unpadded URL-safe Base64 of nonce (12 bytes) and ciphertext with tag.
     */
    public List<Map<String, String>> messagePushes(String username, String messageId) {
        List<Map<String, String>> pushes = new ArrayList<>();
        for (Json target : store.messagePushTargets(username, messageId)) {
            PushDevice device;
            synchronized (this) {
                device = pushDevices.get(target.optString("push_device_id"));
            }
            if (device == null) continue;
            String room = target.optString("room_id");
            Map<String, String> data = new LinkedHashMap<>();
            data.put("google.message_id", "0:" + System.nanoTime() + "%" + device.id);
            data.put("from", "relaii-push");
            data.put("account", device.accountHint);
            data.put("room", room);
            data.put("message", messageId);
            data.put("body", "New message in #" + target.optString("room_title"));
            String key = target.optString("preview_key");
            if ("informational".equals(target.optString("detail_level")) && !key.isEmpty()) {
                long now = System.currentTimeMillis() / 1000L;
                Json preview = new Json().put("v", 1)
                        .put("title", "#" + target.optString("room_title"))
                        .put("body", target.optString("text"))
                        .put("sender", target.optString("sender"))
                        .put("issued_at", now)
                        .put("expires_at", now + 3600);
                data.put("preview", encryptPreview(key, device.id, room, messageId, preview));
            }
            pushes.add(data);
        }
        return pushes;
    }

    private static String encryptPreview(String key, String pushDeviceId, String room, String messageId, Json preview) {
        try {
            byte[] keyBytes = java.util.Base64.getUrlDecoder().decode(key);
            byte[] text = preview.toString().getBytes(StandardCharsets.UTF_8);
            if (text.length > PREVIEW_PLAINTEXT_BYTES) {
                // Too long a message: its text is cut until the preview fits.
                String body = preview.optString("body");
                preview.put("body", body.substring(0, Math.max(0, body.length() - (text.length - PREVIEW_PLAINTEXT_BYTES) - 1)) + "\u2026");
                return encryptPreview(key, pushDeviceId, room, messageId, preview);
            }
            byte[] padded = new byte[PREVIEW_PLAINTEXT_BYTES];
            java.util.Arrays.fill(padded, (byte) ' ');
            System.arraycopy(text, 0, padded, 0, text.length);
            byte[] nonce = new byte[12];
            PUSH_RANDOM.nextBytes(nonce);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(keyBytes, "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, nonce));
            cipher.updateAAD(("RELAII-PUSH-PREVIEW\nv1\n" + pushDeviceId + "\n" + room + "\n" + messageId)
                    .getBytes(StandardCharsets.UTF_8));
            byte[] sealed = cipher.doFinal(padded);
            byte[] out = new byte[nonce.length + sealed.length];
            System.arraycopy(nonce, 0, out, 0, nonce.length);
            System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
            return "v1." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException("The preview could not be encrypted.", e);
        }
    }

    // ---- messages: uploads, downloads, read cursors, typing, link previews, pages, documents ----
    //
    //   POST /rooms/{id}/uploads {filename, mime_type, byte_size} -> {attachment, upload: {url, method, headers}}
    //   PUT  /upload-bodies/{id}?token=...  (the upload url; no bearer token) the file's bytes
    //   POST /uploads/{id}/finalize -> the attachment, now "ready"
    //   GET  /attachments/{id} and /attachments/{id}/download -> {url: /files/{id}?token=...}; that url -> the bytes
    //   GET  /rooms/{id}/read -> the read cursors; GET /rooms/{id}/typing -> who is typing
    //   GET  /messages/{id}/link-previews -> {previews, pending}, built from the pages this server serves
    //   GET  /pages/{name} -> an HTML page ("welcome")
    //   GET, PUT /rooms/{id}/document -> the room's document card

    private static final java.util.regex.Pattern LINK = java.util.regex.Pattern.compile("https?://[^\\s<>\"]+");

    /** Puts a document card (JSON: title, blocks, revision ...) on the room with this id or slug. */
    public void putDocument(String room, String json) {
        store.putDocument(null, room, new Json(json));
    }

    /** The previews of the first three links of a message that lead to pages of this server. */
    private Json linkPreviews(SpaceStore.User user, String messageId) {
        String text = store.getMessage(user, messageId).optString("text", "");
        org.json.JSONArray previews = new org.json.JSONArray();
        java.util.regex.Matcher links = LINK.matcher(text);
        List<String> seen = new ArrayList<>();
        while (links.find() && previews.length() < 3) {
            String url = links.group().replaceAll("[.,;:!?)\\]]+$", "");
            if (seen.contains(url)) continue;
            seen.add(url);
            Json preview = pagePreview(url);
            if (preview != null) previews.put(preview);
        }
        return new Json().put("previews", previews).put("pending", false);
    }

    /** A preview of url read over HTTP, as any client reads it, when url is a page of this server; else null. */
    private Json pagePreview(String url) {
        if (!url.startsWith(url() + "/")) return null;
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setInstanceFollowRedirects(false);
            try {
                String type = connection.getContentType();
                if (connection.getResponseCode() != 200 || type == null || !type.startsWith("text/html")) return null;
                byte[] bytes;
                try (InputStream in = connection.getInputStream()) {
                    bytes = in.readNBytes(256 * 1024);
                }
                String html = new String(bytes, StandardCharsets.UTF_8);
                String title = meta(html, "og:title");
                if (title == null) title = tag(html, "title");
                String description = meta(html, "og:description");
                if (description == null) description = meta(html, "description");
                String image = meta(html, "og:image");
                return new Json()
                        .put("url", url)
                        .put("title", title == null ? url : title)
                        .put("description", description == null ? Json.NULL : description)
                        .put("thumbnail_path", image == null ? Json.NULL : image);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static String meta(String html, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<meta\\s+(?:name|property)=\"" + java.util.regex.Pattern.quote(name)
                + "\"\\s+content=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? unescape(m.group(1)) : null;
    }

    private static String tag(String html, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + "[^>]*>(.*?)</" + name + ">",
                java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL).matcher(html);
        return m.find() ? unescape(m.group(1).trim()) : null;
    }

    private static String unescape(String text) {
        return text.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }

    /** Upload bodies, downloads and pages, outside the JSON API; false when the path is none of them. */
    private boolean serveFiles(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (path.startsWith("/upload-bodies/")) {
            if (!method.equals("PUT") && !method.equals("POST")) throw new ApiError(405, "method_not_allowed", "Send the file with PUT.");
            byte[] bytes;
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readNBytes((int) SpaceStore.MAX_UPLOAD_BYTES + 1);
            }
            store.receiveUploadBody(path.substring("/upload-bodies/".length()), query.get("token"), bytes);
            respond(exchange, 200, new Json().put("ok", true));
            return true;
        }
        if (path.startsWith("/files/")) {
            SpaceStore.Upload file = store.fileForDownload(path.substring("/files/".length()), query.get("token"));
            exchange.getResponseHeaders().set("Content-Disposition", "inline; filename=\"" + file.filename.replace("\"", "") + "\"");
            send(exchange, 200, file.mimeType, file.bytes);
            return true;
        }
        if (path.startsWith("/pages/")) {
            String html = store.page(path.substring("/pages/".length()));
            if (html == null) throw new ApiError(404, "not_found", "There is no page at " + path + ".");
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
