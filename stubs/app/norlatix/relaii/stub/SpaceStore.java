/*
 * Part of the stand-in for the Space server (see SpaceServer): everything the server knows, held in
 * memory. Accounts with salted password hashes, sessions (access and refresh tokens), invitations,
 * two-factor secrets, rooms and channels with their members and messages. Each public method is one
 * request's work; they are synchronized, so concurrent requests see a consistent state. Failures
 * are thrown as ApiError and become the client's error bodies.
 */
package app.norlatix.relaii.stub;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;

final class SpaceStore {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern USERNAME = Pattern.compile("[a-z0-9][a-z0-9._-]{1,31}");
    private static final Pattern MENTION = Pattern.compile("(?<![\\w@])@([A-Za-z0-9][A-Za-z0-9._-]*)");
    private static final long REFRESH_TTL_MS = 30L * 24 * 3600 * 1000;
    private static final long MFA_CHALLENGE_TTL_MS = 5 * 60 * 1000;
    private static final int MAX_LOGIN_FAILURES = 5;
    private static final long LOGIN_WINDOW_MS = 5 * 60 * 1000;

    final String serverId;
    final String displayName;
    /** The address clients use; set by SpaceServer once the port is bound. */
    volatile String baseUrl = "";
    /** How long an access token lasts before requests get 401 token_expired. */
    long accessTtlMillis = 3600_000L;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByAccess = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, Invitation> invitations = new LinkedHashMap<>();
    private final Map<String, MfaChallenge> mfaChallenges = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Message> messages = new HashMap<>();
    private final Map<String, Json> devices = new HashMap<>();
    private final Map<String, List<Long>> loginFailures = new HashMap<>();
    private long nextId = 1;

    static final class User {
        String id, username, displayName, email, passwordHash, role, timezone, bio, createdAt, lastSeenAt;
        String notificationPreference = "all";
        boolean owner;
        String mfaSecret, pendingMfaSecret;
        long lastTotpStep = -1;
        /** SHA-256 of the unused recovery codes given when two-factor sign-in was turned on. */
        List<String> recoveryCodeHashes = new ArrayList<>();

        boolean isAdmin() {
            return owner || "admin".equals(role);
        }
    }

    static final class Session {
        String accessToken, refreshToken, userId;
        long accessExpires, refreshExpires;
    }

    static final class Invitation {
        String id, token, kind, role, email, invitedBy, createdAt;
        int maxUses, uses;
        long expiresAt;
    }

    static final class MfaChallenge {
        String token, userId;
        long expires;
        int attempts;
    }

    static final class Room {
        String id, kind, name, slug, topic, visibility, createdAt, archivedAt;
        long sequence, contentRevision;
        final Map<String, Membership> members = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
    }

    static final class Membership {
        String id, userId, role, joinedAt;
        boolean muted, starred;
        long lastRead;
    }

    static final class Message {
        String id, roomId, senderId, text, clientMessageId, parentId, replyToId, createdAt, editedAt, deletedAt;
        long sequence;
        boolean mentionsEveryone;
        final List<String> mentions = new ArrayList<>();
        final Map<String, Set<String>> reactions = new LinkedHashMap<>();
    }

    SpaceStore(String serverId, String displayName) {
        this.serverId = serverId;
        this.displayName = displayName;
        Room general = newRoom("channel", "general", "public", "Everyone in this Space");
        rooms.put(general.id, general);
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private static String now() {
        return Instant.now().toString();
    }

    private String newId(String prefix) {
        return prefix + "_" + (nextId++);
    }

    static String randomToken(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    private static String newInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 10; i++) code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return code.toString();
    }

    private static String text(Json body, String key) {
        return body == null || body.isNull(key) ? "" : body.optString(key, "").trim();
    }

    private static String slugOf(String name) {
        String slug = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-+|-+$", "");
        return slug.isEmpty() ? "room" : slug;
    }

    private User userById(String id) {
        return users.get(id);
    }

    private User findLogin(String login) {
        String key = login.trim().toLowerCase(Locale.ROOT);
        for (User user : users.values()) {
            if (user.username.equals(key) || (user.email != null && user.email.equalsIgnoreCase(key))) return user;
        }
        return null;
    }

    private User findUser(String idOrName) {
        User byId = users.get(idOrName);
        if (byId != null) return byId;
        String name = idOrName.startsWith("@") ? idOrName.substring(1) : idOrName;
        int at = name.indexOf('@');
        if (at > 0 && name.substring(at + 1).equals(serverId)) name = name.substring(0, at);
        for (User user : users.values()) if (user.username.equalsIgnoreCase(name)) return user;
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // JSON shapes (as the client's parseUser / parseRoom / parseMessage / parseMembership read them)

    Json userJson(User user, boolean self) {
        Json json = new Json()
                .put("id", user.id)
                .put("username", user.username)
                .put("display_name", user.displayName)
                .put("server_id", serverId)
                .put("qualified_id", user.username + "@" + serverId)
                .put("avatar_url", Json.NULL)
                .put("is_local", true)
                .put("is_bot", false)
                .put("is_admin", user.isAdmin())
                .put("is_owner", user.owner)
                .put("timezone", user.timezone == null ? Json.NULL : user.timezone)
                .put("bio", user.bio == null ? Json.NULL : user.bio)
                .put("last_seen_at", user.lastSeenAt == null ? Json.NULL : user.lastSeenAt)
                .put("created_at", user.createdAt);
        if (self) {
            json.put("email", user.email == null ? Json.NULL : user.email)
                    .put("notification_preference", user.notificationPreference)
                    .put("mfa_enabled", user.mfaSecret != null);
        }
        return json;
    }

    private Json membershipJson(Membership m) {
        return new Json()
                .put("id", m.id)
                .put("role", m.role)
                .put("joined_at", m.joinedAt)
                .put("muted", m.muted)
                .put("starred", m.starred)
                .put("last_read_sequence", m.lastRead)
                .put("user", userJson(userById(m.userId), false));
    }

    private Json roomJson(Room room, User viewer) {
        Membership mine = room.members.get(viewer.id);
        Json json = new Json()
                .put("id", room.id)
                .put("kind", room.kind)
                .put("name", room.name == null ? Json.NULL : room.name)
                .put("slug", room.slug == null ? Json.NULL : room.slug)
                .put("topic", room.topic == null ? Json.NULL : room.topic)
                .put("visibility", room.visibility)
                .put("member_count", room.members.size())
                .put("last_sequence", room.sequence)
                .put("archived_at", room.archivedAt == null ? Json.NULL : room.archivedAt)
                .put("is_local", true)
                .put("content_revision", room.contentRevision)
                .put("created_at", room.createdAt);
        if (mine != null) {
            int count = 0;
            int mentions = 0;
            for (Message m : room.messages) {
                if (m.sequence <= mine.lastRead || m.deletedAt != null || m.senderId.equals(viewer.id)) continue;
                count++;
                if (m.mentionsEveryone || m.mentions.contains(viewer.id)) mentions++;
            }
            json.put("my_membership", new Json()
                    .put("id", mine.id).put("role", mine.role).put("muted", mine.muted)
                    .put("starred", mine.starred).put("joined_at", mine.joinedAt));
            json.put("unread", new Json()
                    .put("count", count).put("mentions", mentions).put("last_read_sequence", mine.lastRead));
        } else {
            json.put("my_membership", Json.NULL);
        }
        if ("dm".equals(room.kind) && room.name == null) {
            // A direct room is named after the other person, as the viewer sees it.
            for (Membership m : room.members.values()) {
                if (!m.userId.equals(viewer.id)) json.put("name", userById(m.userId).displayName);
            }
        }
        Message last = null;
        for (int i = room.messages.size() - 1; i >= 0 && last == null; i--) {
            if (room.messages.get(i).parentId == null) last = room.messages.get(i);
        }
        if (last != null) {
            json.put("last_message", new Json()
                    .put("id", last.id)
                    .put("room_sequence", last.sequence)
                    .put("sender", userJson(userById(last.senderId), false))
                    .put("text", last.deletedAt == null ? last.text : "")
                    .put("has_attachments", hasAttachments(last))
                    .put("client_message_id", last.clientMessageId == null ? Json.NULL : last.clientMessageId)
                    .put("created_at", last.createdAt));
        }
        return json;
    }

    private Json messageJson(Message m, User viewer) {
        boolean deleted = m.deletedAt != null;
        JSONArray reactions = new JSONArray();
        for (Map.Entry<String, Set<String>> e : m.reactions.entrySet()) {
            reactions.put(new Json().put("emoji", e.getKey()).put("count", e.getValue().size())
                    .put("me", e.getValue().contains(viewer.id)));
        }
        int replyCount = 0;
        for (Message other : rooms.get(m.roomId).messages) if (m.id.equals(other.parentId)) replyCount++;
        Json json = new Json()
                .put("id", m.id)
                .put("room_id", m.roomId)
                .put("room_sequence", m.sequence)
                .put("text", deleted ? "" : m.text)
                .put("sender", userJson(userById(m.senderId), false))
                .put("sender_override", Json.NULL)
                .put("client_message_id", m.clientMessageId == null ? Json.NULL : m.clientMessageId)
                .put("parent_id", m.parentId == null ? Json.NULL : m.parentId)
                .put("reply_count", replyCount)
                .put("attachments", attachmentsJson(m))
                .put("deleted_at", deleted ? m.deletedAt : Json.NULL)
                .put("edited_at", m.editedAt == null ? Json.NULL : m.editedAt)
                .put("created_at", m.createdAt)
                .put("reactions", reactions)
                .put("mentions", new JSONArray(m.mentions))
                .put("mentions_everyone", m.mentionsEveryone);
        Message target = m.replyToId == null ? null : messages.get(m.replyToId);
        if (target != null) {
            json.put("reply_to", new Json()
                    .put("id", target.id)
                    .put("sender", userJson(userById(target.senderId), false))
                    .put("text", target.deletedAt == null ? target.text : "")
                    .put("has_attachments", hasAttachments(target))
                    .put("deleted", target.deletedAt != null));
        } else {
            json.put("reply_to", Json.NULL);
        }
        return json;
    }

    private Json invitationJson(Invitation inv) {
        User inviter = inv.invitedBy == null ? null : userById(inv.invitedBy);
        String url = baseUrl + "/invitations/" + URLEncoder.encode(inv.token, StandardCharsets.UTF_8);
        return new Json()
                .put("id", inv.id)
                .put("token", inv.token)
                .put("code", "code".equals(inv.kind) ? inv.token : Json.NULL)
                .put("kind", inv.kind)
                .put("role", inv.role)
                .put("email", inv.email == null ? Json.NULL : inv.email)
                .put("server_id", serverId)
                .put("server_display_name", displayName)
                .put("invited_by", inviter == null ? Json.NULL : inviter.displayName)
                .put("max_uses", inv.maxUses)
                .put("uses", inv.uses)
                .put("expires_at", Instant.ofEpochMilli(inv.expiresAt).toString())
                .put("created_at", inv.createdAt)
                .put("url", url);
    }

    // ---------------------------------------------------------------------------------------
    // Server description

    synchronized Json wellKnown() {
        return new Json()
                .put("server_id", serverId)
                .put("base_url", baseUrl)
                .put("display_name", displayName)
                .put("logo_url", Json.NULL)
                .put("api", new Json().put("client", baseUrl + "/api/client/v1"));
    }

    // ---------------------------------------------------------------------------------------
    // Sessions

    private Json openSession(User user) {
        Session s = new Session();
        s.userId = user.id;
        s.accessToken = randomToken(32);
        s.refreshToken = randomToken(32);
        long t = System.currentTimeMillis();
        s.accessExpires = t + accessTtlMillis;
        s.refreshExpires = t + REFRESH_TTL_MS;
        sessionsByAccess.put(s.accessToken, s);
        sessionsByRefresh.put(s.refreshToken, s);
        user.lastSeenAt = now();
        return sessionJson(s, user);
    }

    private Json sessionJson(Session s, User user) {
        return new Json()
                .put("user", userJson(user, true))
                .put("access_token", s.accessToken)
                .put("refresh_token", s.refreshToken)
                .put("token_type", "Bearer")
                .put("expires_in", Math.max(0, (s.accessExpires - System.currentTimeMillis()) / 1000))
                .put("expires_at", Instant.ofEpochMilli(s.accessExpires).toString());
    }

    /** The account behind a bearer token; 401 with invalid_token or token_expired otherwise. */
    synchronized User authenticate(String bearer) {
        if (bearer == null || bearer.isBlank()) {
            throw new ApiError(401, "unauthenticated", "Sign in to continue.");
        }
        Session s = sessionsByAccess.get(bearer);
        if (s == null || userById(s.userId) == null) {
            throw new ApiError(401, "invalid_token", "Your session has ended. Sign in again.");
        }
        if (System.currentTimeMillis() >= s.accessExpires) {
            throw new ApiError(401, "token_expired", "Your session expired.");
        }
        User user = userById(s.userId);
        user.lastSeenAt = now();
        return user;
    }

    synchronized Json login(Json body) {
        String login = text(body, "login");
        if (login.isEmpty()) login = text(body, "username");
        if (login.isEmpty()) login = text(body, "email");
        String password = body == null ? "" : body.optString("password", "");
        if (login.isEmpty() || password.isEmpty()) {
            throw new ApiError(422, "validation_failed", "Enter your username and password.",
                    new Json().put(login.isEmpty() ? "login" : "password", "can't be blank"));
        }
        String key = login.toLowerCase(Locale.ROOT);
        long t = System.currentTimeMillis();
        List<Long> failures = loginFailures.computeIfAbsent(key, k -> new ArrayList<>());
        failures.removeIf(at -> at < t - LOGIN_WINDOW_MS);
        if (failures.size() >= MAX_LOGIN_FAILURES) {
            long retry = Math.max(1, (failures.get(0) + LOGIN_WINDOW_MS - t + 999) / 1000);
            throw new ApiError(429, "rate_limited", "Too many sign-in attempts. Try again later.",
                    new Json().put("retry_after_seconds", retry));
        }
        User user = findLogin(login);
        // The hash is checked even for an unknown account, so both failures look the same.
        boolean ok = Passwords.matches(password, user == null ? Passwords.DUMMY : user.passwordHash) && user != null;
        if (!ok) {
            failures.add(t);
            throw new ApiError(401, "invalid_credentials", "The username or password is incorrect.");
        }
        failures.clear();
        if (user.mfaSecret != null) {
            MfaChallenge c = new MfaChallenge();
            c.token = randomToken(24);
            c.userId = user.id;
            c.expires = t + MFA_CHALLENGE_TTL_MS;
            mfaChallenges.put(c.token, c);
            return new Json().put("mfa_required", true).put("mfa_token", c.token)
                    .put("expires_at", Instant.ofEpochMilli(c.expires).toString());
        }
        return openSession(user);
    }

    synchronized Json verifyMfaLogin(Json body) {
        MfaChallenge c = mfaChallenges.get(text(body, "mfa_token"));
        long t = System.currentTimeMillis();
        if (c == null || t >= c.expires) {
            if (c != null) mfaChallenges.remove(c.token);
            throw new ApiError(401, "invalid_mfa_token", "The sign-in attempt expired. Sign in again.");
        }
        User user = userById(c.userId);
        if (!checkTotp(user, user.mfaSecret, text(body, "code"), t) && !useRecoveryCode(user, text(body, "code"))) {
            if (++c.attempts >= MAX_LOGIN_FAILURES) mfaChallenges.remove(c.token);
            throw new ApiError(401, "invalid_mfa_code", "That code is not valid. Try the current code from your app.",
                    new Json().put("code", "is invalid"));
        }
        mfaChallenges.remove(c.token);
        return openSession(user);
    }

    /** Checks a code and refuses one whose time step was already used (no replay). */
    private boolean checkTotp(User user, String secret, String code, long t) {
        long step = Totp.verify(secret, code, t);
        if (step < 0 || step <= user.lastTotpStep) return false;
        user.lastTotpStep = step;
        return true;
    }

    /**
     * A refresh_token grant. The session stays the same one: its access token is renewed in place
     * and both tokens are returned, so a client that keeps its old token and one that stores the
     * returned pair both go on working.
     */
    synchronized Json refresh(Json body) {
        String grant = text(body, "grant_type");
        if (!grant.isEmpty() && !grant.equals("refresh_token")) {
            throw new ApiError(400, "unsupported_grant_type", "That grant type is not supported.");
        }
        Session s = sessionsByRefresh.get(text(body, "refresh_token"));
        long t = System.currentTimeMillis();
        if (s == null || t >= s.refreshExpires || userById(s.userId) == null) {
            throw new ApiError(401, "invalid_refresh_token", "Your session has ended. Sign in again.");
        }
        s.accessExpires = t + accessTtlMillis;
        s.refreshExpires = t + REFRESH_TTL_MS;
        return sessionJson(s, userById(s.userId));
    }

    synchronized void logout(String bearer) {
        Session s = sessionsByAccess.remove(bearer);
        if (s != null) sessionsByRefresh.remove(s.refreshToken);
    }

    synchronized Json socketToken(User user) {
        String token = randomToken(24);
        long expires = rememberSocketToken(token, user);
        return new Json().put("token", token).put("expires_at", Instant.ofEpochMilli(expires).toString());
    }

    // ---------------------------------------------------------------------------------------
    // Two-factor setup

    synchronized Json mfaSetup(User user) {
        if (user.mfaSecret != null) {
            throw new ApiError(409, "mfa_already_enabled", "Two-factor sign-in is already on.");
        }
        user.pendingMfaSecret = Totp.newSecret();
        String label = URLEncoder.encode(displayName + ":" + user.username, StandardCharsets.UTF_8).replace("+", "%20");
        String issuer = URLEncoder.encode(displayName, StandardCharsets.UTF_8).replace("+", "%20");
        return new Json()
                .put("secret", user.pendingMfaSecret)
                .put("issuer", displayName)
                .put("otpauth_url", "otpauth://totp/" + label + "?secret=" + user.pendingMfaSecret
                        + "&issuer=" + issuer + "&algorithm=SHA1&digits=6&period=30");
    }

    synchronized Json mfaEnable(User user, Json body) {
        if (user.pendingMfaSecret == null) {
            throw new ApiError(409, "mfa_setup_required", "Start two-factor setup first.");
        }
        // Confirming setup only proves the app holds the secret, so its code may still sign in once.
        if (Totp.verify(user.pendingMfaSecret, text(body, "code"), System.currentTimeMillis()) < 0) {
            throw new ApiError(422, "invalid_mfa_code", "That code is not valid. Try the current code from your app.",
                    new Json().put("code", "is invalid"));
        }
        user.mfaSecret = user.pendingMfaSecret;
        user.pendingMfaSecret = null;
        return new Json().put("user", userJson(user, true)).put("mfa_enabled", true)
                .put("recovery_codes", newRecoveryCodes(user));
    }

    synchronized Json mfaDisable(User user, Json body) {
        if (user.mfaSecret == null) {
            throw new ApiError(409, "mfa_not_enabled", "Two-factor sign-in is off.");
        }
        String password = body == null ? "" : body.optString("password", "");
        boolean ok = !password.isEmpty() ? Passwords.matches(password, user.passwordHash)
                : checkTotp(user, user.mfaSecret, text(body, "code"), System.currentTimeMillis());
        if (!ok) throw new ApiError(422, "invalid_mfa_code", "That code is not valid.",
                new Json().put(password.isEmpty() ? "code" : "password", "is invalid"));
        user.mfaSecret = null;
        user.recoveryCodeHashes.clear();
        return new Json().put("user", userJson(user, true)).put("mfa_enabled", false);
    }

    // ---- recovery codes (two-factor sign-in without the app) ----

    /** Replaces the user's recovery codes with eight new ones, returned once in clear (xxxx-xxxx). */
    private JSONArray newRecoveryCodes(User user) {
        String alphabet = "abcdefghjkmnpqrstuvwxyz23456789";
        JSONArray codes = new JSONArray();
        user.recoveryCodeHashes.clear();
        for (int n = 0; n < 8; n++) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                if (i == 4) code.append('-');
                code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            }
            codes.put(code.toString());
            user.recoveryCodeHashes.add(sha256(code.toString()));
        }
        return codes;
    }

    /** Accepts an unused recovery code (case and spaces ignored) once, in place of an app code. */
    private boolean useRecoveryCode(User user, String entered) {
        String code = entered.trim().toLowerCase(Locale.ROOT);
        return !code.isEmpty() && user.recoveryCodeHashes.remove(sha256(code));
    }

    private static String sha256(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return java.util.HexFormat.of().formatHex(digest);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Accounts and invitations

    synchronized Invitation addInvitation(String token, String kind, String role, String email, int maxUses, String invitedBy) {
        Invitation inv = new Invitation();
        inv.id = newId("inv");
        inv.kind = kind;
        inv.token = token != null ? token : "code".equals(kind) ? newInviteCode() : randomToken(32);
        inv.role = role;
        inv.email = email;
        inv.maxUses = Math.max(1, maxUses);
        inv.invitedBy = invitedBy;
        inv.createdAt = now();
        inv.expiresAt = System.currentTimeMillis() + 7L * 24 * 3600 * 1000;
        invitations.put(inv.token, inv);
        return inv;
    }

    private Invitation usableInvitation(String token) {
        Invitation inv = invitations.get(token);
        if (inv == null) {
            // Codes are typed by hand, so their case and surrounding spaces do not matter.
            for (Invitation candidate : invitations.values()) {
                if ("code".equals(candidate.kind) && candidate.token.equalsIgnoreCase(token.trim())) inv = candidate;
            }
        }
        if (inv == null) {
            throw new ApiError(404, "invitation_not_found", "That invitation or code is not valid.");
        }
        if (System.currentTimeMillis() >= inv.expiresAt) {
            throw new ApiError(410, "invitation_expired", "That invitation has expired.");
        }
        if (inv.uses >= inv.maxUses) {
            throw new ApiError(410, "invitation_used", "That invitation has already been used.");
        }
        return inv;
    }

    synchronized Json getInvitation(String token) {
        return invitationJson(usableInvitation(token));
    }

    synchronized Json acceptInvitation(String token, Json body) {
        Invitation inv = usableInvitation(token);
        String username = text(body, "username").toLowerCase(Locale.ROOT);
        if (!USERNAME.matcher(username).matches()) {
            throw ApiError.invalidField("username", "Use 2 to 32 lowercase letters, digits, dots, dashes or underscores.");
        }
        if (findUser(username) != null) {
            throw ApiError.invalidField("username", "That username is already taken.");
        }
        String email = text(body, "email");
        if ("email".equals(inv.kind)) {
            if (!email.isEmpty() && !email.equalsIgnoreCase(inv.email)) {
                throw ApiError.invalidField("email", "Use the address this invitation was sent to.");
            }
            email = inv.email;
        } else if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.invalidField("email", "Enter a valid email address.");
        }
        if (!email.isEmpty() && findLogin(email) != null) {
            throw ApiError.invalidField("email", "That email address is already in use.");
        }
        String password = body == null ? "" : body.optString("password", "");
        // The app's sign-up form asks for "At least 12 characters."
        if (password.length() < 12) {
            throw ApiError.invalidField("password", "Use at least 12 characters for the password.");
        }
        if (body.has("password_confirmation") && !password.equals(body.optString("password_confirmation"))) {
            throw ApiError.invalidField("password_confirmation", "The passwords do not match.");
        }
        String displayName = text(body, "display_name");
        User user = createUser(username, password, inv.role, displayName.isEmpty() ? username : displayName,
                email.isEmpty() ? null : email);
        String tz = text(body, "timezone");
        user.timezone = tz.isEmpty() ? null : tz;
        inv.uses++;
        return openSession(user);
    }

    /** Creates an account; the first one is the Space's owner. Joins the public "general" channel. */
    synchronized User createUser(String username, String password, String role, String displayName, String email) {
        User user = new User();
        user.id = newId("usr");
        user.username = username.toLowerCase(Locale.ROOT);
        user.displayName = displayName;
        user.email = email;
        user.passwordHash = Passwords.hash(password);
        user.role = role;
        user.owner = users.isEmpty();
        user.createdAt = now();
        users.put(user.id, user);
        for (Room room : rooms.values()) {
            if ("channel".equals(room.kind) && "general".equals(room.slug)) addMember(room, user, "member");
        }
        return user;
    }

    synchronized Json createInvitation(User user, Json body) {
        if (!user.isAdmin()) throw new ApiError(403, "forbidden", "Only admins can invite people.");
        String kind = text(body, "kind").isEmpty() ? "code" : text(body, "kind");
        String role = text(body, "role").isEmpty() ? "member" : text(body, "role");
        if (!kind.equals("code") && !kind.equals("email")) throw ApiError.invalidField("kind", "Use code or email.");
        if (!role.equals("member") && !role.equals("admin")) throw ApiError.invalidField("role", "Use member or admin.");
        String email = null;
        if (kind.equals("email")) {
            email = text(body, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.invalidField("email", "Enter a valid email address.");
            if (findLogin(email) != null) throw ApiError.invalidField("email", "Someone with that email is already here.");
        }
        int maxUses = body == null ? 1 : body.optInt("max_uses", 1);
        Invitation inv = addInvitation(null, kind, role, email, kind.equals("email") ? 1 : maxUses, user.id);
        Json json = invitationJson(inv);
        // No mail leaves this stand-in; the link is in the response for whoever created it.
        json.put("email_sent", false);
        return json.put("invitation", invitationJson(inv));
    }

    synchronized Json listInvitations(User user) {
        if (!user.isAdmin()) throw new ApiError(403, "forbidden", "Only admins can see invitations.");
        JSONArray list = new JSONArray();
        for (Invitation inv : invitations.values()) list.put(invitationJson(inv));
        return new Json().put("invitations", list);
    }

    synchronized void revokeInvitation(User user, String id) {
        if (!user.isAdmin()) throw new ApiError(403, "forbidden", "Only admins can revoke invitations.");
        if (!invitations.values().removeIf(inv -> inv.id.equals(id) || inv.token.equals(id))) {
            throw new ApiError(404, "invitation_not_found", "That invitation or code is not valid.");
        }
    }

    synchronized Json me(User user) {
        return new Json().put("user", userJson(user, true))
                .put("server", new Json().put("id", serverId).put("display_name", displayName));
    }

    synchronized Json updateMe(User user, Json body) {
        if (body.has("display_name")) {
            String name = text(body, "display_name");
            if (name.isEmpty() || name.length() > 80) throw ApiError.invalidField("display_name", "Enter a name of up to 80 characters.");
            user.displayName = name;
        }
        if (body.has("bio")) user.bio = text(body, "bio").isEmpty() ? null : text(body, "bio");
        if (body.has("timezone")) user.timezone = text(body, "timezone").isEmpty() ? null : text(body, "timezone");
        if (body.has("notification_preference")) {
            String pref = text(body, "notification_preference");
            if (!List.of("all", "mentions", "none").contains(pref)) {
                throw ApiError.invalidField("notification_preference", "Use all, mentions or none.");
            }
            user.notificationPreference = pref;
        }
        return me(user);
    }

    synchronized Json searchUsers(User viewer, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JSONArray list = new JSONArray();
        for (User u : users.values()) {
            if (q.isEmpty() || u.username.contains(q) || u.displayName.toLowerCase(Locale.ROOT).contains(q)) {
                list.put(userJson(u, u == viewer));
            }
        }
        return new Json().put("users", list);
    }

    // ---------------------------------------------------------------------------------------
    // Push devices

    synchronized Json registerDevice(User user, Json body) {
        String id = text(body, "device_id");
        if (id.isEmpty()) id = text(body, "id");
        if (id.isEmpty()) id = newId("dev");
        String detail = text(body, "detail_level").isEmpty() ? "clean" : text(body, "detail_level");
        Json device = new Json(body.toString()).put("id", id).put("user_id", user.id)
                .put("detail_level", detail).put("updated_at", now());
        devices.put(id, device);
        return new Json().put("device", device);
    }

    synchronized void removeDevice(User user, String id) {
        Json device = devices.get(id);
        if (device != null && user.id.equals(device.optString("user_id"))) devices.remove(id);
    }

    // ---------------------------------------------------------------------------------------
    // Rooms and channels

    private Room newRoom(String kind, String name, String visibility, String topic) {
        Room room = new Room();
        room.id = newId("room");
        room.kind = kind;
        room.name = name;
        room.slug = name == null ? null : slugOf(name);
        room.visibility = visibility;
        room.topic = topic;
        room.createdAt = now();
        return room;
    }

    private Membership addMember(Room room, User user, String role) {
        Membership existing = room.members.get(user.id);
        if (existing != null) return existing;
        Membership m = new Membership();
        m.id = newId("mem");
        m.userId = user.id;
        m.role = role;
        m.joinedAt = now();
        m.lastRead = room.sequence;
        room.members.put(user.id, m);
        return m;
    }

    /** The room, if the viewer may see it: members see it, and everyone sees public channels. */
    private Room visibleRoom(User viewer, String id) {
        Room room = rooms.get(id);
        if (room == null) {
            for (Room r : rooms.values()) if (id.equals(r.slug) && "channel".equals(r.kind)) room = r;
        }
        if (room == null || (!room.members.containsKey(viewer.id) && !"public".equals(room.visibility))) {
            throw new ApiError(404, "room_not_found", "That room does not exist or you cannot see it.");
        }
        return room;
    }

    private Membership requireMember(Room room, User user) {
        Membership m = room.members.get(user.id);
        if (m == null) throw new ApiError(403, "not_a_member", "Join the channel first.");
        return m;
    }

    /** scope "joined" (default): rooms the viewer is in; "all": also the public channels they could join. */
    synchronized Json listRooms(User viewer, String scope, String query, String kind) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        boolean all = "all".equals(scope) || "directory".equals(scope) || "public".equals(scope);
        JSONArray list = new JSONArray();
        for (Room room : rooms.values()) {
            boolean member = room.members.containsKey(viewer.id);
            if ("directory".equals(scope) || "public".equals(scope)) {
                if (!"channel".equals(room.kind) || !"public".equals(room.visibility)) continue;
            } else if (!member && !(all && "channel".equals(room.kind) && "public".equals(room.visibility))) {
                continue;
            }
            if (kind != null && !kind.isEmpty() && !kind.equals(room.kind)) continue;
            Json json = roomJson(room, viewer);
            if (!q.isEmpty() && !json.optString("name").toLowerCase(Locale.ROOT).contains(q)
                    && !(room.topic != null && room.topic.toLowerCase(Locale.ROOT).contains(q))) continue;
            list.put(json);
        }
        return new Json().put("rooms", list);
    }

    synchronized Json getRoom(User viewer, String id) {
        return roomJson(visibleRoom(viewer, id), viewer);
    }

    synchronized Json createRoom(User user, Json body) {
        String kind = text(body, "kind").isEmpty() ? "channel" : text(body, "kind");
        if (kind.equals("dm")) return createDirectRoom(user, body);
        if (!kind.equals("channel")) throw ApiError.invalidField("kind", "Use channel or dm.");
        String name = text(body, "name");
        if (name.startsWith("#")) name = name.substring(1).trim();
        if (name.isEmpty() || name.length() > 80) throw ApiError.invalidField("name", "Enter a channel name of up to 80 characters.");
        String visibility = text(body, "visibility").isEmpty() ? "private" : text(body, "visibility");
        if (!visibility.equals("public") && !visibility.equals("private")) {
            throw ApiError.invalidField("visibility", "Use public or private.");
        }
        String slug = slugOf(name);
        for (Room r : rooms.values()) {
            if ("channel".equals(r.kind) && slug.equals(r.slug)) throw ApiError.invalidField("name", "A channel with that name already exists.");
        }
        String topic = text(body, "topic");
        Room room = newRoom("channel", name, visibility, topic.isEmpty() ? null : topic);
        rooms.put(room.id, room);
        addMember(room, user, "owner");
        return roomJson(room, user);
    }

    private Json createDirectRoom(User user, Json body) {
        Set<User> others = new LinkedHashSet<>();
        JSONArray ids = body.optJSONArray("user_ids");
        if (ids != null) for (int i = 0; i < ids.length(); i++) others.add(requireUser(ids.optString(i)));
        if (!text(body, "user_id").isEmpty()) others.add(requireUser(text(body, "user_id")));
        others.remove(user);
        if (others.isEmpty()) throw ApiError.invalidField("user_ids", "Choose someone to talk to.");
        for (Room r : rooms.values()) {
            if ("dm".equals(r.kind) && r.members.size() == others.size() + 1 && r.members.containsKey(user.id)
                    && others.stream().allMatch(o -> r.members.containsKey(o.id))) {
                return roomJson(r, user);
            }
        }
        Room room = newRoom("dm", null, "private", null);
        rooms.put(room.id, room);
        addMember(room, user, "member");
        for (User o : others) addMember(room, o, "member");
        return roomJson(room, user);
    }

    private User requireUser(String idOrName) {
        User u = findUser(idOrName);
        if (u == null) throw ApiError.invalidField("user_id", "There is nobody called " + idOrName + " here.");
        return u;
    }

    /** A channel nobody is in yet (for runs and tests that need one to join); visibility "public" or "private". */
    synchronized String addChannel(String name, String topic, String visibility) {
        Room room = newRoom("channel", name, visibility, topic);
        rooms.put(room.id, room);
        return room.id;
    }

    synchronized Json joinRoom(User user, String id) {
        Room room = visibleRoom(user, id);
        if (!"channel".equals(room.kind)) throw new ApiError(403, "forbidden", "You cannot join that room.");
        if (room.archivedAt != null) throw new ApiError(409, "room_archived", "That channel is archived.");
        addMember(room, user, "member");
        return roomJson(room, user);
    }

    synchronized Json leaveRoom(User user, String id) {
        Room room = visibleRoom(user, id);
        requireMember(room, user);
        room.members.remove(user.id);
        return new Json().put("room_id", room.id).put("left", true);
    }

    synchronized Json members(User viewer, String id) {
        Room room = visibleRoom(viewer, id);
        JSONArray list = new JSONArray();
        for (Membership m : room.members.values()) list.put(membershipJson(m));
        return new Json().put("members", list);
    }

    /** Adds people to a room (by user_id, user_ids, username or usernames). */
    synchronized Json addMembers(User user, String id, Json body) {
        Room room = visibleRoom(user, id);
        requireMember(room, user);
        if (!"channel".equals(room.kind)) throw new ApiError(403, "forbidden", "People cannot be added to a direct conversation.");
        List<String> wanted = new ArrayList<>();
        for (String key : new String[] {"user_ids", "usernames"}) {
            JSONArray arr = body.optJSONArray(key);
            if (arr != null) for (int i = 0; i < arr.length(); i++) wanted.add(arr.optString(i));
        }
        for (String key : new String[] {"user_id", "username"}) if (!text(body, key).isEmpty()) wanted.add(text(body, key));
        if (wanted.isEmpty()) throw ApiError.invalidField("user_ids", "Choose someone to add.");
        List<User> found = new ArrayList<>();
        for (String w : wanted) found.add(requireUser(w));
        for (User u : found) addMember(room, u, "member");
        return members(user, room.id);
    }

    /** Changes a membership: the caller's own ("me", or its id) for starred/muted, anyone's role for admins. */
    synchronized Json updateMember(User user, String roomId, String memberRef, Json body) {
        Room room = visibleRoom(user, roomId);
        Membership mine = requireMember(room, user);
        Membership target = null;
        if (memberRef.equals("me") || memberRef.equals(mine.id) || memberRef.equals(user.id)) {
            target = mine;
        } else {
            for (Membership m : room.members.values()) if (m.id.equals(memberRef) || m.userId.equals(memberRef)) target = m;
        }
        if (target == null) throw new ApiError(404, "member_not_found", "That person is not in this room.");
        if (target != mine && !(user.isAdmin() || "owner".equals(mine.role) || "admin".equals(mine.role))) {
            throw new ApiError(403, "forbidden", "You cannot change other people's membership.");
        }
        if (target == mine) {
            if (body.has("starred")) mine.starred = body.optBoolean("starred");
            if (body.has("muted")) mine.muted = body.optBoolean("muted");
        }
        if (body.has("role")) {
            String role = text(body, "role");
            if (!List.of("member", "admin", "owner").contains(role)) throw ApiError.invalidField("role", "Use member, admin or owner.");
            if (target == mine && !user.isAdmin()) throw new ApiError(403, "forbidden", "You cannot change your own role.");
            target.role = role;
        }
        return membershipJson(target).put("room", roomJson(room, user));
    }

    /**
     * Searches the messages of the rooms the viewer is in (newest first, at most 50). Words of the
     * query must all occur in the text, ignoring case; "from:NAME" keeps one sender's messages
     * (username or display name) and "in:NAME" one room's (name or slug).
     */
    synchronized Json searchMessages(User viewer, String query) {
        List<String> words = new ArrayList<>();
        String from = null;
        String in = null;
        for (String part : (query == null ? "" : query).trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (part.isEmpty()) continue;
            if (part.startsWith("from:")) from = part.substring(5).replaceFirst("^@", "");
            else if (part.startsWith("in:")) in = part.substring(3).replaceFirst("^#", "");
            else words.add(part);
        }
        List<Message> hits = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (!room.members.containsKey(viewer.id)) continue;
            if (in != null && !in.isEmpty() && !(in.equals(room.slug) || (room.name != null && room.name.toLowerCase(Locale.ROOT).equals(in)))) continue;
            for (Message m : room.messages) {
                if (m.deletedAt != null) continue;
                String text = m.text == null ? "" : m.text.toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : words) if (!text.contains(w)) all = false;
                if (!all) continue;
                if (from != null && !from.isEmpty()) {
                    User sender = userById(m.senderId);
                    if (!(sender.username.equals(from) || sender.displayName.toLowerCase(Locale.ROOT).equals(from))) continue;
                }
                hits.add(m);
            }
        }
        hits.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        JSONArray list = new JSONArray();
        for (Message m : hits.subList(0, Math.min(50, hits.size()))) {
            list.put(new Json().put("message", messageJson(m, viewer)).put("room", roomJson(rooms.get(m.roomId), viewer)));
        }
        return new Json().put("results", list);
    }

    synchronized Json star(User user, String roomId, boolean starred) {
        Room room = visibleRoom(user, roomId);
        requireMember(room, user).starred = starred;
        return roomJson(room, user);
    }

    synchronized Json markRead(User user, String roomId, Json body) {
        Room room = visibleRoom(user, roomId);
        Membership m = requireMember(room, user);
        long seq = body.has("sequence") ? body.optLong("sequence", room.sequence) : room.sequence;
        m.lastRead = Math.max(m.lastRead, Math.min(seq, room.sequence));
        return roomJson(room, user);
    }

    // ---------------------------------------------------------------------------------------
    // Messages

    /**
     * Pages of a room's messages, oldest first. Without before/after: the newest page. has_more says
     * whether older messages exist (or, with after, newer ones). parent_id lists one thread.
     */
    synchronized Json listMessages(User viewer, String roomId, Map<String, String> query) {
        Room room = visibleRoom(viewer, roomId);
        int limit = 50;
        try {
            if (query.containsKey("limit")) limit = Math.max(1, Math.min(100, Integer.parseInt(query.get("limit"))));
        } catch (NumberFormatException e) {
            throw ApiError.invalidField("limit", "Use a number.");
        }
        String parent = query.get("parent_id");
        long before = parseSeq(query.get("before"), Long.MAX_VALUE);
        long after = parseSeq(query.get("after"), -1);
        List<Message> matching = new ArrayList<>();
        for (Message m : room.messages) {
            boolean inThread = parent == null ? m.parentId == null : parent.equals(m.parentId);
            if (inThread && m.sequence < before && m.sequence > after) matching.add(m);
        }
        List<Message> page;
        boolean hasMore;
        if (query.containsKey("after") && !query.containsKey("before")) {
            page = matching.subList(0, Math.min(limit, matching.size()));
            hasMore = matching.size() > limit;
        } else {
            page = matching.subList(Math.max(0, matching.size() - limit), matching.size());
            hasMore = matching.size() > limit;
        }
        JSONArray list = new JSONArray();
        for (Message m : page) list.put(messageJson(m, viewer));
        return new Json().put("messages", list).put("has_more", hasMore).put("room", roomJson(room, viewer));
    }

    private static long parseSeq(String value, long fallback) {
        if (value == null || value.isBlank()) return fallback;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.invalidField("before", "Use a message sequence number.");
        }
    }

    synchronized Json getMessage(User viewer, String id) {
        Message m = messages.get(id);
        if (m == null) throw new ApiError(404, "message_not_found", "That message does not exist.");
        visibleRoom(viewer, m.roomId);
        return messageJson(m, viewer);
    }

    synchronized Json sendMessage(User user, String roomId, Json body) {
        Room room = visibleRoom(user, roomId);
        Membership mine = requireMember(room, user);
        String clientId = text(body, "client_message_id");
        if (!clientId.isEmpty()) {
            // The same client message sent twice (a retry) gives back the first one.
            for (Message m : room.messages) {
                if (clientId.equals(m.clientMessageId) && m.senderId.equals(user.id)) return messageJson(m, user);
            }
        }
        String text = body.optString("text", "");
        JSONArray attachmentIds = body.optJSONArray("attachment_ids");
        if (text.isBlank() && (attachmentIds == null || attachmentIds.length() == 0)) {
            throw ApiError.invalidField("text", "Write a message first.");
        }
        List<Upload> attached = uploadsToAttach(user, room, attachmentIds);
        if (text.length() > 10_000) throw ApiError.invalidField("text", "That message is too long.");
        String parentId = text(body, "parent_id");
        if (!parentId.isEmpty()) {
            Message parent = messages.get(parentId);
            if (parent == null || !parent.roomId.equals(room.id)) throw ApiError.invalidField("parent_id", "That thread does not exist.");
            if (parent.parentId != null) parentId = parent.parentId;
        }
        String replyTo = text(body, "reply_to_id");
        if (!replyTo.isEmpty()) {
            Message target = messages.get(replyTo);
            if (target == null || !target.roomId.equals(room.id) || target.deletedAt != null) {
                throw ApiError.invalidField("reply_to_id", "The message you replied to is gone.");
            }
        }
        Message m = new Message();
        m.id = newId("msg");
        m.roomId = room.id;
        m.senderId = user.id;
        m.text = text;
        m.clientMessageId = clientId.isEmpty() ? null : clientId;
        m.parentId = parentId.isEmpty() ? null : parentId;
        m.replyToId = replyTo.isEmpty() ? null : replyTo;
        m.createdAt = now();
        m.sequence = ++room.sequence;
        findMentions(room, m);
        room.messages.add(m);
        messages.put(m.id, m);
        for (Upload u : attached) u.messageId = m.id;
        mine.lastRead = m.sequence;
        publishMessage(m, "message.created");
        return messageJson(m, user);
    }

    private void findMentions(Room room, Message m) {
        m.mentions.clear();
        m.mentionsEveryone = false;
        Matcher matcher = MENTION.matcher(m.text);
        while (matcher.find()) {
            String name = matcher.group(1).replaceAll("[._-]+$", "");
            if (name.equalsIgnoreCase("everyone") || name.equalsIgnoreCase("channel") || name.equalsIgnoreCase("here")) {
                m.mentionsEveryone = true;
                continue;
            }
            User u = findUser(name);
            if (u != null && !m.mentions.contains(u.id)) m.mentions.add(u.id);
        }
    }

    synchronized Json editMessage(User user, String id, Json body) {
        Message m = ownMessage(user, id);
        String text = body.optString("text", "");
        if (text.isBlank()) throw ApiError.invalidField("text", "Write a message first.");
        if (text.length() > 10_000) throw ApiError.invalidField("text", "That message is too long.");
        m.text = text;
        m.editedAt = now();
        findMentions(rooms.get(m.roomId), m);
        rooms.get(m.roomId).contentRevision++;
        publishMessage(m, "message.updated");
        return messageJson(m, user);
    }

    synchronized Json deleteMessage(User user, String id) {
        Message m = messages.get(id);
        if (m == null) throw new ApiError(404, "message_not_found", "That message does not exist.");
        Room room = visibleRoom(user, m.roomId);
        if (!m.senderId.equals(user.id) && !user.isAdmin()) throw new ApiError(403, "forbidden", "You can only delete your own messages.");
        if (m.deletedAt == null) {
            m.deletedAt = now();
            room.contentRevision++;
            publishMessage(m, "message.deleted");
        }
        return messageJson(m, user);
    }

    private Message ownMessage(User user, String id) {
        Message m = messages.get(id);
        if (m == null) throw new ApiError(404, "message_not_found", "That message does not exist.");
        visibleRoom(user, m.roomId);
        if (!m.senderId.equals(user.id)) throw new ApiError(403, "forbidden", "You can only edit your own messages.");
        if (m.deletedAt != null) throw new ApiError(409, "message_deleted", "That message was deleted.");
        return m;
    }

    synchronized Json react(User user, String messageId, String emoji, boolean add) {
        Message m = messages.get(messageId);
        if (m == null) throw new ApiError(404, "message_not_found", "That message does not exist.");
        Room room = visibleRoom(user, m.roomId);
        requireMember(room, user);
        String e = emoji == null ? "" : emoji.trim();
        if (e.isEmpty() || e.length() > 64) throw ApiError.invalidField("emoji", "Choose a reaction.");
        if (add) {
            if (m.deletedAt != null) throw new ApiError(409, "message_deleted", "That message was deleted.");
            m.reactions.computeIfAbsent(e, k -> new LinkedHashSet<>()).add(user.id);
        } else {
            Set<String> who = m.reactions.get(e);
            if (who != null) {
                who.remove(user.id);
                if (who.isEmpty()) m.reactions.remove(e);
            }
        }
        room.contentRevision++;
        publishMessage(m, "message.updated");
        return messageJson(m, user);
    }

    /** Slash commands: /help, /topic TEXT, /me ACTION. */
    synchronized Json command(User user, String roomId, Json body) {
        Room room = visibleRoom(user, roomId);
        requireMember(room, user);
        String text = body.optString("text", "").trim();
        String name = text.split("\\s+", 2)[0].toLowerCase(Locale.ROOT);
        String rest = text.length() > name.length() ? text.substring(name.length()).trim() : "";
        switch (name) {
            case "/help":
                return new Json().put("notice", "Commands: /help, /topic <text>, /me <action>");
            case "/topic":
                room.topic = rest.isEmpty() ? null : rest;
                room.contentRevision++;
                return new Json().put("notice", rest.isEmpty() ? "Topic cleared." : "Topic set to: " + rest);
            case "/me": {
                if (rest.isEmpty()) throw ApiError.invalidField("text", "Write what you are doing after /me.");
                Json msg = new Json().put("text", "_" + user.displayName + " " + rest + "_");
                if (body.has("client_message_id")) msg.put("client_message_id", body.opt("client_message_id"));
                return sendMessage(user, roomId, msg);
            }
            default:
                throw new ApiError(422, "unknown_command", "There is no command " + name + ". Try /help.",
                        new Json().put("text", "unknown command"));
        }
    }

    static Json commandList() {
        return new Json().put("commands", new JSONArray()
                .put(new Json().put("name", "help").put("description", "Shows the commands"))
                .put(new Json().put("name", "topic").put("description", "Sets the channel topic"))
                .put(new Json().put("name", "me").put("description", "Says what you are doing")));
    }

    // ---- live updates (the socket; see SocketHub) ----

    /** The live socket listener; set by SpaceServer when it starts. */
    SocketHub sockets;
    /** Socket tokens handed out by GET /auth/socket-token: token to {user id, expiry (ms)}. */
    private final Map<String, Object[]> socketTokens = new HashMap<>();
    /** Events sent on user topics, oldest first, as {sequence, user id}; kept for join's "missed" count. */
    private final ArrayDeque<Object[]> eventLog = new ArrayDeque<>();
    private static final int EVENT_LOG_LIMIT = 10_000;
    private long eventSequence;

    /** Keeps a socket token for a minute; returns when it expires (ms). */
    private long rememberSocketToken(String token, User user) {
        long t = System.currentTimeMillis();
        socketTokens.values().removeIf(entry -> (Long) entry[1] <= t);
        socketTokens.put(token, new Object[] {user.id, t + 60_000L});
        return t + 60_000L;
    }

    /** The user a socket token (from GET /auth/socket-token, not expired) belongs to, or null. */
    synchronized String socketUser(String token) {
        Object[] entry = token == null ? null : socketTokens.get(token);
        if (entry == null || (Long) entry[1] <= System.currentTimeMillis() || userById((String) entry[0]) == null) {
            return null;
        }
        return (String) entry[0];
    }

    synchronized boolean canSeeRoom(String userId, String roomId) {
        User user = userById(userId);
        if (user == null) return false;
        try {
            visibleRoom(user, roomId);
            return true;
        } catch (ApiError e) {
            return false;
        }
    }

    /** How many events went to the user's topic after sequence since. */
    synchronized int eventsSince(String userId, long since) {
        int count = 0;
        for (Object[] entry : eventLog) {
            if ((Long) entry[0] > since && entry[1].equals(userId)) count++;
        }
        return count;
    }

    /** An event on the user's topic, numbered ("seq") so a later join can say what was missed. */
    private void publish(String userId, Json payload) {
        long seq = ++eventSequence;
        payload.put("seq", seq);
        eventLog.add(new Object[] {seq, userId});
        if (eventLog.size() > EVENT_LOG_LIMIT) eventLog.removeFirst();
        sockets.toUser(userId, payload);
    }

    /**
     * A message was posted, edited, deleted or reacted to: each member of its room gets the
     * message and the room as that member sees them (unread counts, own reactions). A new reply
     * also updates its thread's first message (its reply count).
     */
    private void publishMessage(Message m, String type) {
        Room room = rooms.get(m.roomId);
        for (Membership member : room.members.values()) {
            User viewer = userById(member.userId);
            if (viewer == null) continue;
            publish(viewer.id, new Json()
                    .put("type", type)
                    .put("room_id", room.id)
                    .put("message", messageJson(m, viewer))
                    .put("room", roomJson(room, viewer)));
        }
        if (type.equals("message.created") && m.parentId != null && messages.containsKey(m.parentId)) {
            publishMessage(messages.get(m.parentId), "message.updated");
        }
    }

    /** POST /rooms/{id}/typing with {"typing": true|false} (true when absent). */
    synchronized Json typing(User user, String roomId, Json body) {
        Room room = visibleRoom(user, roomId);
        boolean typing = body == null || body.optBoolean("typing", true);
        recordTyping(user.id, room.id, typing);
        typingOverSocket(user.id, room.id, typing);
        return new Json().put("ok", true);
    }

    /** Tells the others who joined the room's topic that the user started or stopped typing. */
    synchronized void typingOverSocket(String userId, String roomId, boolean typing) {
        User user = userById(userId);
        if (user == null || !canSeeRoom(userId, roomId)) return;
        Json payload = new Json()
                .put("type", typing ? "typing.started" : "typing.stopped")
                .put("room_id", roomId)
                .put("user_id", user.id)
                .put("user", userJson(user, false));
        sockets.send("room:" + roomId, "event", payload, user.id);
    }

    // ---- calls: call state, the call REST paths and the call topics of the socket ----

    /** How long an invitation to a call rings before it counts as missed. */
    static final long CALL_RING_MS = 45_000L;

    static final class Call {
        String id, roomId, media, status, initiatorId, startedAt, endedAt;
        /** By user id, in the order people were invited. */
        final Map<String, CallMember> members = new LinkedHashMap<>();
    }

    static final class CallMember {
        String userId, status, sessionId, deviceKind, camera = "front";
        long ringUntil;
        boolean audioMuted, videoEnabled, speakerOn;
    }

    private final Map<String, Call> calls = new LinkedHashMap<>();

    private Json callJson(Call call) {
        JSONArray participants = new JSONArray();
        for (CallMember m : call.members.values()) {
            User u = userById(m.userId);
            if (u == null) continue;
            participants.put(new Json()
                    .put("user", userJson(u, false))
                    .put("status", m.status)
                    .put("sharing", false)
                    .put("features", new JSONArray().put("audio").put("video"))
                    .put("session_id", m.sessionId == null ? Json.NULL : m.sessionId)
                    .put("device_kind", m.deviceKind == null ? Json.NULL : m.deviceKind)
                    .put("ring_until", m.status.equals("invited") ? Instant.ofEpochMilli(m.ringUntil).toString() : Json.NULL)
                    .put("audio_muted", m.audioMuted)
                    .put("video_enabled", m.videoEnabled)
                    .put("speaker_on", m.speakerOn)
                    .put("camera", m.camera));
        }
        User initiator = userById(call.initiatorId);
        return new Json()
                .put("id", call.id)
                .put("room_id", call.roomId)
                .put("media", call.media)
                .put("status", call.status)
                .put("initiator", initiator == null ? Json.NULL : userJson(initiator, false))
                .put("participants", participants)
                .put("started_at", call.startedAt)
                .put("ended_at", call.endedAt == null ? Json.NULL : call.endedAt);
    }

    private static boolean callOver(Call call) {
        return call.status.equals("ended") || call.status.equals("declined") || call.status.equals("missed");
    }

    private int joinedCount(Call call) {
        int n = 0;
        for (CallMember m : call.members.values()) if (m.status.equals("joined")) n++;
        return n;
    }

    /**
     * Invitations whose ring time passed become missed; a call nobody answered ends as missed, and a
     * call with one person left and nobody still ringing ends.
     */
    private boolean settleCall(Call call) {
        if (callOver(call)) return false;
        long now = System.currentTimeMillis();
        boolean changed = false;
        boolean ringing = false;
        for (CallMember m : call.members.values()) {
            if (m.status.equals("invited")) {
                if (m.ringUntil <= now) {
                    m.status = "missed";
                    changed = true;
                } else {
                    ringing = true;
                }
            }
        }
        int joined = joinedCount(call);
        boolean answered = false;
        for (CallMember m : call.members.values()) {
            if (!m.userId.equals(call.initiatorId) && (m.status.equals("joined") || m.status.equals("left"))) answered = true;
        }
        String end = null;
        if (joined == 0) {
            end = "ended";
        } else if (joined == 1 && !ringing) {
            boolean declinedByAll = !answered;
            for (CallMember m : call.members.values()) {
                if (!m.userId.equals(call.initiatorId) && !m.status.equals("declined")) declinedByAll = false;
            }
            end = declinedByAll ? "declined" : answered ? "ended" : "missed";
        }
        if (end != null) {
            call.status = end;
            call.endedAt = now();
            for (CallMember m : call.members.values()) {
                if (m.status.equals("joined")) m.status = "left";
                if (m.status.equals("invited")) m.status = "missed";
            }
            return true;
        }
        if (joined >= 2 && !call.status.equals("active")) {
            call.status = "active";
            changed = true;
        }
        return changed;
    }

    /** Tells the room's members (their user topics) and the call's topic what the call is now. */
    private void publishCall(Call call) {
        Room room = rooms.get(call.roomId);
        Json json = callJson(call);
        if (room != null) {
            for (Membership member : room.members.values()) {
                publish(member.userId, new Json().put("type", "call.updated").put("room_id", call.roomId)
                        .put("call", json));
            }
        }
        if (callOver(call)) {
            sockets.closeTopic("call:" + call.id);
        }
    }

    private Call requireCall(User user, String callId) {
        Call call = calls.get(callId);
        if (call == null || !canSeeRoom(user.id, call.roomId)) {
            throw new ApiError(404, "call_not_found", "That call does not exist.");
        }
        if (settleCall(call)) publishCall(call);
        return call;
    }

    private CallMember memberOf(Call call, User user) {
        CallMember m = call.members.get(user.id);
        if (m == null) {
            m = new CallMember();
            m.userId = user.id;
            m.status = "left";
            m.videoEnabled = call.media.equals("video");
            call.members.put(user.id, m);
        }
        return m;
    }

    /** POST /rooms/{id}/calls {media, session_id, device_kind}: rings the room's other members. */
    synchronized Json startCall(User user, String roomId, Json body) {
        Room room = visibleRoom(user, roomId);
        requireMember(room, user);
        String media = text(body, "media").isEmpty() ? "audio" : text(body, "media");
        if (!media.equals("audio") && !media.equals("video")) {
            throw new ApiError(400, "invalid_media", "A call is audio or video.");
        }
        for (Call existing : calls.values()) {
            if (existing.roomId.equals(room.id) && !callOver(existing)) {
                if (settleCall(existing)) publishCall(existing);
                if (!callOver(existing)) {
                    return new Json().put("call", callJson(existing));
                }
            }
        }
        if (room.members.size() < 2) {
            throw new ApiError(409, "nobody_to_call", "There is nobody else in this room to call.");
        }
        Call call = new Call();
        // Call ids are unique beyond this server's life, as a real Space's are (devices remember them).
        call.id = "call_" + UUID.randomUUID().toString().replace("-", "");
        call.roomId = room.id;
        call.media = media;
        call.status = "ringing";
        call.initiatorId = user.id;
        call.startedAt = now();
        long ringUntil = System.currentTimeMillis() + CALL_RING_MS;
        for (Membership member : room.members.values()) {
            CallMember m = new CallMember();
            m.userId = member.userId;
            m.videoEnabled = media.equals("video");
            if (member.userId.equals(user.id)) {
                m.status = "joined";
                m.sessionId = text(body, "session_id").isEmpty() ? randomToken(12) : text(body, "session_id");
                m.deviceKind = text(body, "device_kind").isEmpty() ? null : text(body, "device_kind");
            } else {
                m.status = "invited";
                m.ringUntil = ringUntil;
            }
            call.members.put(m.userId, m);
        }
        calls.put(call.id, call);
        publishCall(call);
        return new Json().put("call", callJson(call));
    }

    /** POST /calls/{id}/join {session_id, device_kind}: the user is in the call with this session. */
    synchronized Json joinCall(User user, String callId, Json body) {
        Call call = requireCall(user, callId);
        if (callOver(call)) {
            throw new ApiError(409, "call_ended", "That call has ended.");
        }
        CallMember m = memberOf(call, user);
        String session = text(body, "session_id").isEmpty() ? randomToken(12) : text(body, "session_id");
        String previous = m.status.equals("joined") ? m.sessionId : null;
        m.status = "joined";
        m.sessionId = session;
        m.deviceKind = text(body, "device_kind").isEmpty() ? m.deviceKind : text(body, "device_kind");
        if (previous != null && !previous.equals(session)) {
            // The same person joined from another device: the older session is told it was replaced.
            sockets.sendToUser("call:" + call.id, user.id, "session.replaced",
                    new Json().put("session_id", session).put("device_kind", m.deviceKind == null ? Json.NULL : m.deviceKind));
        }
        settleCall(call);
        publishCall(call);
        return new Json().put("session_id", session).put("call", callJson(call));
    }

    /** POST /calls/{id}/leave {session_id}: a leave for a session that was replaced changes nothing. */
    synchronized Json leaveCall(User user, String callId, Json body) {
        Call call = requireCall(user, callId);
        CallMember m = call.members.get(user.id);
        String session = text(body, "session_id");
        if (m != null && m.status.equals("joined") && (session.isEmpty() || session.equals(m.sessionId))) {
            m.status = "left";
            settleCall(call);
            publishCall(call);
        }
        return new Json().put("call", callJson(call));
    }

    /** POST /calls/{id}/decline: the user turns down a call that rings for them. */
    synchronized Json declineCall(User user, String callId) {
        Call call = requireCall(user, callId);
        CallMember m = call.members.get(user.id);
        if (m != null && (m.status.equals("invited") || m.status.equals("missed")) && !callOver(call)) {
            m.status = "declined";
            settleCall(call);
            publishCall(call);
        }
        return new Json().put("call", callJson(call));
    }

    /** GET /calls/{id} */
    synchronized Json getCall(User user, String callId) {
        return new Json().put("call", callJson(requireCall(user, callId)));
    }

    /** GET /calls/ice-servers: a STUN server on this machine (the engine stand-in needs no relay). */
    synchronized Json iceServers(User user) {
        return new Json()
                .put("ice_servers", new JSONArray().put(new Json()
                        .put("urls", new JSONArray().put("stun:127.0.0.1:3478"))))
                .put("ttl_seconds", 3600);
    }

    /** The calls of a room that are not over (GET /rooms/{id}/calls). */
    synchronized Json roomCalls(User user, String roomId) {
        Room room = visibleRoom(user, roomId);
        JSONArray list = new JSONArray();
        for (Call call : new ArrayList<>(calls.values())) {
            if (!call.roomId.equals(room.id)) continue;
            if (settleCall(call)) publishCall(call);
            if (!callOver(call)) list.put(callJson(call));
        }
        return new Json().put("calls", list);
    }

    /** Joining the socket topic "call:<id>": only someone who joined the call (over REST) may. */
    synchronized String callTopicRefusal(String userId, String callId, org.json.JSONObject payload) {
        Call call = calls.get(callId);
        User user = userById(userId);
        if (call == null || user == null || !canSeeRoom(userId, call.roomId)) return "unauthorized";
        if (settleCall(call)) publishCall(call);
        if (callOver(call)) return "call_ended";
        CallMember m = call.members.get(userId);
        if (m == null || !m.status.equals("joined")) return "not_joined";
        String session = payload == null ? "" : payload.optString("session_id", "");
        if (!session.isEmpty() && m.sessionId != null && !session.equals(m.sessionId)) return "session_replaced";
        return null;
    }

    /**
     * A push on a call topic. "signal" {target_user_id, kind, payload} goes to the target as
     * {from_user_id, from_session_id, kind, payload}; "media" {audio_muted, video_enabled,
     * speaker_on, camera} is kept and goes to the others as {user_id, ...}. Returns the refusal, or
     * null when it was taken.
     */
    synchronized String callTopicPush(String userId, String callId, String event, org.json.JSONObject payload) {
        Call call = calls.get(callId);
        CallMember m = call == null ? null : call.members.get(userId);
        if (m == null || !m.status.equals("joined") || callOver(call)) return "not_joined";
        switch (event) {
            case "signal": {
                String target = payload.optString("target_user_id", "");
                CallMember to = call.members.get(target);
                org.json.JSONObject inner = payload.optJSONObject("payload");
                String kind = payload.optString("kind", "");
                if (to == null || !to.status.equals("joined") || inner == null || kind.isEmpty()) return "invalid_signal";
                sockets.sendToUser("call:" + callId, target, "signal", new Json()
                        .put("from_user_id", userId)
                        .put("from_session_id", m.sessionId == null ? Json.NULL : m.sessionId)
                        .put("kind", kind)
                        .put("payload", inner));
                return null;
            }
            case "media": {
                m.audioMuted = payload.optBoolean("audio_muted", m.audioMuted);
                m.videoEnabled = payload.optBoolean("video_enabled", m.videoEnabled);
                m.speakerOn = payload.optBoolean("speaker_on", m.speakerOn);
                m.camera = payload.optString("camera", m.camera);
                sockets.send("call:" + callId, "media", new Json()
                        .put("user_id", userId)
                        .put("audio_muted", m.audioMuted)
                        .put("video_enabled", m.videoEnabled)
                        .put("speaker_on", m.speakerOn)
                        .put("camera", m.camera), userId);
                return null;
            }
            default:
                return "unknown event";
        }
    }

    // ---- push previews ----

    /**
     * What a push about a message needs for each device the user registered with this Space: the
     * push device, its detail level and preview key, and the message's room (id and title), sender
     * and text. Empty when the user or message is unknown, or the user cannot see the room.
     */
    synchronized List<Json> messagePushTargets(String username, String messageId) {
        List<Json> targets = new ArrayList<>();
        User user = findUser(username);
        Message m = messages.get(messageId);
        if (user == null || m == null || m.deletedAt != null || !canSeeRoom(user.id, m.roomId)) return targets;
        Room room = rooms.get(m.roomId);
        User sender = userById(m.senderId);
        String title = room.name != null ? room.name : room.slug != null ? room.slug : room.id;
        for (Json device : devices.values()) {
            if (!user.id.equals(device.optString("user_id")) || device.optString("push_device_id").isEmpty()) continue;
            targets.add(new Json()
                    .put("push_device_id", device.optString("push_device_id"))
                    .put("detail_level", device.optString("detail_level"))
                    .put("preview_key", device.optString("preview_key"))
                    .put("room_id", room.id)
                    .put("room_title", title)
                    .put("sender", sender == null ? "" : sender.displayName != null ? sender.displayName : sender.username)
                    .put("text", m.text));
        }
        return targets;
    }

    // ---- messages: uploads and attachments, read cursors, typing, pages and documents ----
    //
    // An upload is made for a room (createUpload), gets its bytes at a tokened address without the
    // bearer token (receiveUploadBody), and becomes a ready attachment once finalized; a message sent
    // with its id (attachment_ids) carries it. A download hands out a tokened address that serves the
    // bytes as they arrived. Pages are the HTML this server serves under /pages/, the only pages its
    // link previews are built from.

    /** The largest file an upload may announce. */
    static final long MAX_UPLOAD_BYTES = 25L * 1024 * 1024;
    /** How long a typing state lasts when no "stopped" follows. */
    static final long TYPING_MILLIS = 8_000L;

    static final class Upload {
        String id, roomId, userId, filename, mimeType, status, messageId, uploadToken, downloadToken, createdAt;
        long byteSize;
        byte[] bytes;
    }

    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** Who said they are typing: room id to (user id to when it lapses, ms). */
    private final Map<String, Map<String, Long>> typingUntil = new HashMap<>();
    /** The document card of each room that has one: room id to its JSON. */
    private final Map<String, Json> documents = new HashMap<>();
    /** The pages served under /pages/: name to HTML. */
    private final Map<String, String> pages = new LinkedHashMap<>();

    {
        pages.put("welcome", "<!doctype html><html><head><title>Welcome to the Space</title>"
                + "<meta name=\"description\" content=\"How this Space works, and where to start.\">"
                + "</head><body><h1>Welcome</h1><p>Say hello in #general.</p></body></html>");
    }

    private Json attachmentJson(Upload u) {
        return new Json()
                .put("id", u.id)
                .put("room_id", u.roomId)
                .put("message_id", u.messageId == null ? Json.NULL : u.messageId)
                .put("filename", u.filename)
                .put("mime_type", u.mimeType)
                .put("byte_size", u.byteSize)
                .put("status", u.status)
                .put("preview_ready", false)
                .put("created_at", u.createdAt);
    }

    /** The attachments of a message, in the order they were uploaded. */
    private JSONArray attachmentsJson(Message m) {
        JSONArray list = new JSONArray();
        if (m.deletedAt != null) return list;
        for (Upload u : uploads.values()) if (m.id.equals(u.messageId)) list.put(attachmentJson(u));
        return list;
    }

    private boolean hasAttachments(Message m) {
        for (Upload u : uploads.values()) if (m.id.equals(u.messageId)) return true;
        return false;
    }

    /** POST /rooms/{id}/uploads {filename, mime_type, byte_size}: where and how to send the bytes. */
    synchronized Json createUpload(User user, String roomId, Json body) {
        Room room = visibleRoom(user, roomId);
        requireMember(room, user);
        String filename = text(body, "filename");
        if (filename.isEmpty()) throw ApiError.invalidField("filename", "Name the file.");
        if (filename.length() > 255) throw ApiError.invalidField("filename", "That file name is too long.");
        long size = body.optLong("byte_size", 0L);
        if (size <= 0) throw ApiError.invalidField("byte_size", "Choose a file that is not empty.");
        if (size > MAX_UPLOAD_BYTES) throw ApiError.invalidField("byte_size", "That file is too large (25 MB at most).");
        String mime = text(body, "mime_type");
        Upload u = new Upload();
        u.id = newId("att");
        u.roomId = room.id;
        u.userId = user.id;
        u.filename = filename;
        u.mimeType = mime.isEmpty() ? "application/octet-stream" : mime;
        u.byteSize = size;
        u.status = "pending";
        u.uploadToken = randomToken(24);
        u.createdAt = now();
        uploads.put(u.id, u);
        Json upload = new Json()
                .put("url", baseUrl + "/upload-bodies/" + u.id + "?token=" + u.uploadToken)
                .put("method", "PUT")
                .put("headers", new Json().put("Content-Type", u.mimeType));
        return new Json().put("attachment", attachmentJson(u)).put("upload", upload);
    }

    /** The bytes of an upload arrived at its tokened address; they must be as many as announced. */
    synchronized void receiveUploadBody(String id, String token, byte[] bytes) {
        Upload u = uploads.get(id);
        if (u == null || token == null || !token.equals(u.uploadToken)) {
            throw new ApiError(404, "upload_not_found", "That upload does not exist.");
        }
        if (!u.status.equals("pending") && !u.status.equals("uploaded")) {
            throw new ApiError(409, "upload_finalized", "That upload is already finished.");
        }
        if (bytes.length != u.byteSize) {
            throw new ApiError(422, "size_mismatch", "The file has " + bytes.length + " bytes, not the " + u.byteSize + " announced.");
        }
        u.bytes = bytes;
        u.status = "uploaded";
    }

    /** POST /uploads/{id}/finalize: the upload becomes a ready attachment (a binary type is read from its bytes). */
    synchronized Json finalizeUpload(User user, String id) {
        Upload u = uploads.get(id);
        if (u == null || !u.userId.equals(user.id)) throw new ApiError(404, "upload_not_found", "That upload does not exist.");
        if (u.status.equals("ready")) return attachmentJson(u);
        if (!u.status.equals("uploaded")) throw new ApiError(409, "upload_incomplete", "The file's bytes have not arrived yet.");
        if (u.mimeType.equals("application/octet-stream")) u.mimeType = sniffType(u.bytes, u.filename);
        u.status = "ready";
        u.downloadToken = randomToken(24);
        return attachmentJson(u);
    }

    private static String sniffType(byte[] b, String filename) {
        if (b.length >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length >= 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "image/jpeg";
        if (b.length >= 4 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "image/gif";
        if (b.length >= 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return "application/pdf";
        String name = filename.toLowerCase(Locale.ROOT);
        if (name.endsWith(".txt") || name.endsWith(".md")) return "text/plain";
        if (name.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    /** An attachment the viewer may see: an unsent upload only its uploader, a sent one the room's viewers. */
    private Upload visibleUpload(User viewer, String id) {
        Upload u = uploads.get(id);
        if (u == null || (u.messageId == null && !u.userId.equals(viewer.id))) {
            throw new ApiError(404, "attachment_not_found", "That file does not exist.");
        }
        visibleRoom(viewer, u.roomId);
        return u;
    }

    synchronized Json attachment(User viewer, String id) {
        return attachmentJson(visibleUpload(viewer, id));
    }

    /** GET /attachments/{id}/download: a tokened address that serves the file's bytes. */
    synchronized Json attachmentDownload(User viewer, String id) {
        Upload u = visibleUpload(viewer, id);
        if (!u.status.equals("ready")) throw new ApiError(409, "attachment_not_ready", "That file is not ready yet.");
        return new Json()
                .put("url", baseUrl + "/files/" + u.id + "?token=" + u.downloadToken)
                .put("filename", u.filename)
                .put("mime_type", u.mimeType)
                .put("byte_size", u.byteSize);
    }

    /** The ready upload a download address names, if its token is right. */
    synchronized Upload fileForDownload(String id, String token) {
        Upload u = uploads.get(id);
        if (u == null || !"ready".equals(u.status) || token == null || !token.equals(u.downloadToken)) {
            throw new ApiError(404, "file_not_found", "There is no such file.");
        }
        return u;
    }

    /** The uploads attachment_ids names: each the sender's own, ready, for this room and not sent yet. */
    private List<Upload> uploadsToAttach(User user, Room room, JSONArray ids) {
        List<Upload> list = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            Upload u = uploads.get(ids.optString(i));
            if (u == null || !u.userId.equals(user.id) || !u.roomId.equals(room.id)) {
                throw ApiError.invalidField("attachment_ids", "One of the files does not exist.");
            }
            if (!u.status.equals("ready")) throw ApiError.invalidField("attachment_ids", "A file has not finished uploading.");
            if (u.messageId != null) throw ApiError.invalidField("attachment_ids", "A file was sent already.");
            if (!list.contains(u)) list.add(u);
        }
        if (list.size() > 10) throw ApiError.invalidField("attachment_ids", "Send at most 10 files at once.");
        return list;
    }

    /** GET /rooms/{id}/read: how far each member has read, the viewer's own cursor first. */
    synchronized Json readCursors(User viewer, String roomId) {
        Room room = visibleRoom(viewer, roomId);
        Membership mine = room.members.get(viewer.id);
        JSONArray cursors = new JSONArray();
        for (Membership m : room.members.values()) {
            cursors.put(new Json().put("user_id", m.userId).put("last_read_sequence", m.lastRead));
        }
        return new Json()
                .put("room_id", room.id)
                .put("last_sequence", room.sequence)
                .put("last_read_sequence", mine == null ? 0L : mine.lastRead)
                .put("cursors", cursors);
    }

    /** Keeps a typing state (POST /rooms/{id}/typing), so GET /rooms/{id}/typing can say who types. */
    synchronized void recordTyping(String userId, String roomId, boolean typing) {
        Map<String, Long> room = typingUntil.computeIfAbsent(roomId, k -> new HashMap<>());
        if (typing) {
            room.put(userId, System.currentTimeMillis() + TYPING_MILLIS);
        } else {
            room.remove(userId);
        }
    }

    synchronized Json whoIsTyping(User viewer, String roomId) {
        Room room = visibleRoom(viewer, roomId);
        long now = System.currentTimeMillis();
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Long> e : typingUntil.getOrDefault(room.id, new HashMap<>()).entrySet()) {
            User user = userById(e.getKey());
            if (e.getValue() > now && user != null) list.put(userJson(user, false));
        }
        return new Json().put("room_id", room.id).put("typing", list);
    }

    synchronized String page(String name) {
        return pages.get(name);
    }

    /** GET /rooms/{id}/document: the room's document card. */
    synchronized Json document(User viewer, String roomId) {
        Room room = visibleRoom(viewer, roomId);
        Json document = documents.get(room.id);
        if (document == null) throw new ApiError(404, "document_not_found", "This room has no document.");
        return new Json().put("document", new Json(document.toString()));
    }

    /**
     * PUT /rooms/{id}/document: a new version of the room's document card, with a revision higher
     * than the one kept. user is null when the server itself puts it.
     */
    synchronized Json putDocument(User user, String roomId, Json body) {
        Room room = null;
        if (user != null) {
            room = visibleRoom(user, roomId);
            requireMember(room, user);
        } else {
            for (Room r : rooms.values()) if (r.id.equals(roomId) || roomId.equals(r.slug)) room = r;
            if (room == null) throw new ApiError(404, "room_not_found", "That room does not exist.");
        }
        Json current = documents.get(room.id);
        long kept = current == null ? 0L : current.optLong("revision", 0L);
        long revision = body.optLong("revision", kept + 1);
        if (revision <= kept) throw new ApiError(409, "stale_revision", "Send a revision higher than " + kept + ".");
        if (text(body, "title").isEmpty()) throw ApiError.invalidField("title", "Give the document a title.");
        Json document = new Json(body.toString())
                .put("room_id", room.id)
                .put("revision", revision)
                .put("updated_at", now());
        documents.put(room.id, document);
        room.contentRevision++;
        return new Json().put("document", new Json(document.toString()));
    }
}
