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
        for (int i = 1; i < args.length; i++) {
            String value = i + 1 < args.length ? args[i + 1] : null;
            if (value == null) throw new IllegalArgumentException("Missing value for " + args[i]);
            switch (args[i]) {
                case "--invite": invites.add(new String[] {value, "member"}); break;
                case "--admin-invite": invites.add(new String[] {value, "admin"}); break;
                case "--user": users.add(value.split(":", 3)); break;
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
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (method.equals("POST") && override != null) method = override.toUpperCase();
            Json request = readBody(exchange);
            String rawPath = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (rawPath.equals("/.well-known/relaii") || rawPath.equals(API_PREFIX + "/.well-known/relaii")) {
                // The description is sent bare, so the client's envelope check returns it whole.
                respond(exchange, 200, store.wellKnown());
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

    private static Map<String, String> parseQuery(String raw) {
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
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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
            case "rooms":
                return rooms(method, p, q, body, user);
            case "messages":
                return messages(method, p, body, user);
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
                case "read": if (write) return store.markRead(user, id, body); break;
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
                case "typing": if (method.equals("POST")) return new Json().put("ok", true); break;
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
        throw new ApiError(404, "not_found", "There is no " + method + " /" + String.join("/", p) + ".");
    }
}
