package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's view model, one per application (ViewModelHolder keeps it across configuration
 * changes). It owns the signed-in session: the accounts kept by AccountStore, the API client for
 * the active account, the restored profile, the rooms list, the live socket and the call state the
 * activity and the notifications read.
 *
 * Work runs in scope, on the main thread; the API client moves each request to the IO dispatcher.
 * sessionVersion grows whenever the active account or its session changes, so a result that comes
 * back for an older session is dropped instead of shown.
 *
 * The UI state lives in snapshot states (newState), so composables that read it recompose when it
 * changes.
 */
public final class RoomViewModel extends CallController {
    /** Rooms are refreshed again on start once the last refresh is older than this. */
    static final long REFRESH_INTERVAL_MS = 30_000L;
    /** How long an invite rings when the server gives no start time we can read. */
    static final long RING_MILLIS = 45_000L;
    /** How long a typing notice from the socket stays shown. */
    static final long TYPING_MILLIS = 6_000L;

    public final Context context;
    public final LocalDatabase securePrefs;
    /** The same encrypted preferences, under the name the call screens read them by. */
    public final LocalDatabase prefs;
    /** The active account's state, read by the screens that recompose when the Space changes. */
    public final MutableState spaceState;
    /** The same client as the invitation-code and two-factor-setup steps call it. */
    public final DeviceApi deviceApi;
    /** Push preferences; MainActivity uses them to key call notifications by account. */
    public final PushPreferences accountFormatter;
    public final CoroutineScope scope;

    /** True while an activity is started (between onStart and onStop). */
    public final MutableState syncApp;
    /** The stored accounts, a List of Account. */
    public final MutableState accounts;
    /** The active Account, or null when nobody is signed in. */
    public final MutableState currentAccount;
    /** The active account's profile (a UserProfile) once the session was restored or signed in. */
    public final MutableState currentProfile;
    public final MutableState loading;
    public final MutableState refreshing;
    public final MutableState errorMessage;
    /** A sign-in that waits for its two-factor code (a PendingMfa), or null. */
    public final MutableState pendingMfa;
    /** Two-factor setup: the secret to enter in an authenticator app, and the setup status text. */
    public final MutableState mfaSecret;
    public final MutableState mfaSetupStatus;
    /** The rooms of the active account, a List of Room. */
    public final MutableState rooms;
    public final MutableState activeRoomId;
    /** The message a link asked to show in the active room, or null. */
    public final MutableState targetMessageId;
    /** The call invite that is ringing or held for the user (a CallPayload), or null. */
    public final MutableState heldInvite;
    /** The call session the user is in, or null. */
    public final MutableState activeSession;
    public final MutableState callMinimised;
    /** Who is typing: room id to (user id to the time the notice expires). */
    public final MutableState typing;
    public final MutableState socketConnected;

    public long sessionVersion;
    public int socketAttempts;
    /** The wait before the socket is connected again when an activity starts. */
    public long socketDelay = 300L;
    /** Grows with every socket that is lost or replaced; a connect for an older version is dropped. */
    public long socketVersion;
    /** The pending socket (re)connect. */
    public CoroutineJob refreshJob;
    public CoroutineJob pendingLeave;
    public SocketHandle socket;
    /** The call an intent asked to answer, and its invite when it was held. */
    public String activeCallId;
    public CallPayload activeCall;
    /** A pending MeetingLinkAction or CallAnswerAction from an intent, for TypingExpiryTask. */
    public Object activeCallJob;

    long lastRefreshAt;
    /** Which session load owns the loading flag. */
    int loadTicket;
    int refreshLoopTicket;
    int typingLoopTicket;
    ConnectivityManager.NetworkCallback networkCallback;
    final Map<String, Long> inviteSeenAt = new HashMap<>();

    public RoomViewModel(Application application) {
        this.context = application.getApplicationContext();
        this.accountStore = new AccountStore(context, 0);
        this.securePrefs = new LocalDatabase(context);
        this.prefs = securePrefs;
        this.apiClient = new SpaceApiClient(securePrefs);
        this.deviceApi = new DeviceApi(apiClient);
        this.accountFormatter = new PushPreferences(context, securePrefs);
        this.scope = CoroutineScope.of(SupervisorKt.SupervisorJob(null).plus(DispatcherProvider.main));

        List stored = accountStore.getAccounts();
        Account active = findAccount(stored, accountStore.prefs.getString("active_account_id", null));
        if (active == null && !stored.isEmpty()) {
            active = (Account) stored.get(0);
        }
        syncApp = newState(Boolean.FALSE);
        accounts = newState(stored);
        currentAccount = newState(active);
        spaceState = currentAccount;
        currentProfile = newState(null);
        loading = newState(Boolean.FALSE);
        refreshing = newState(Boolean.FALSE);
        errorMessage = newState(null);
        pendingMfa = newState(null);
        mfaSecret = newState(null);
        mfaSetupStatus = newState(null);
        rooms = newState(Collections.emptyList());
        activeRoomId = newState(null);
        targetMessageId = newState(null);
        heldInvite = newState(null);
        activeSession = newState(null);
        callMinimised = newState(Boolean.FALSE);
        typing = newState(Collections.emptyMap());
        socketConnected = newState(Boolean.FALSE);
        if (active != null) {
            try {
                apiClient.setSession(active.serverUrl, active.id);
            } catch (RuntimeException e) {
                // An address the client refuses; the restore on start tries again and says why.
            }
        }
    }

    // The view model's snapshot states, with the default (structural equality) policy: a write
    // of an equal value recomposes nothing. Made in this one place, so a state factory of the
    // Compose runtime can take over here.
    static MutableState newState(Object initial) {
        return new MutableState(initial, null);
    }

    // ---------------------------------------------------------------------------------------
    // Simple state

    public boolean getLoading() {
        return (Boolean) loading.getValue();
    }

    public void setLoading(boolean value) {
        loading.setValue(value);
    }

    public boolean getRefreshing() {
        return (Boolean) refreshing.getValue();
    }

    /** The active account. */
    public Account currentSpace() {
        return getCurrentUser();
    }

    public Account getCurrentUser() {
        return (Account) currentAccount.getValue();
    }

    /** The active account's profile, null until the session is restored. */
    public UserProfile getCurrentUser2() {
        return (UserProfile) currentProfile.getValue();
    }

    public String getActiveRoomId() {
        return (String) activeRoomId.getValue();
    }

    public String getErrorMessage() {
        return (String) errorMessage.getValue();
    }

    @Override
    public void setLoadError(String message) {
        setErrorMessage(message);
    }

    @Override
    public void setPendingUiState(PendingMfa pending) {
        setPendingMfa(pending);
    }

    public void setErrorMessage(String message) {
        errorMessage.setValue(message);
    }

    public PendingMfa getPendingMfa() {
        return (PendingMfa) pendingMfa.getValue();
    }

    public void setPendingMfa(PendingMfa pending) {
        pendingMfa.setValue(pending);
    }

    /** The session generation two-factor setup compares to drop a result that came too late. */
    public long getRequestGeneration() {
        return sessionVersion;
    }

    public List getRooms() {
        return (List) rooms.getValue();
    }

    /**
     * The text shown for a failure: the server's own message for an API error, otherwise the
     * fallback (network failures, unreadable answers).
     */
    public static String messageOrDefault(String fallback, Throwable error) {
        if (error instanceof ApiException) {
            String message = error.getMessage();
            if (message != null && !message.isBlank()) {
                return message;
            }
        }
        return fallback;
    }

    /**
     * messageOrDefault as the view model's own Kotlin extensions call it, unqualified (Kotlin does
     * not reach a Java static through the implicit receiver).
     */
    public String messageOrDefault(String fallback, Object error) {
        return error instanceof Throwable ? messageOrDefault(fallback, (Throwable) error) : fallback;
    }

    // ---------------------------------------------------------------------------------------
    // Start: watching, push, restoring the session

    /**
     * Watches the network once per process: when it comes back while an activity is started and
     * the session is restored, a lost socket is connected again right away.
     */
    public void startWatching() {
        if (networkCallback != null) {
            return;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Called on a binder thread; the reconnect itself runs on the main thread.
                CoroutineLauncher.launch(scope, null, new DelayedActionCoroutine(RoomViewModel.this, 0L, null, 4), 3);
            }
        };
        try {
            manager.registerDefaultNetworkCallback(callback);
            networkCallback = callback;
        } catch (RuntimeException e) {
            // Without the permission or the service there is nothing to watch; reconnects then
            // rely on the backoff alone.
        }
    }

    /** Asks the push registration job to (re)register this device for every stored account. */
    public void registerPush() {
        if (getCurrentUser() == null) {
            return;
        }
        Scheduling.scheduleRegistration(context, 0L);
    }

    /**
     * Runs a session restore (an InitialSyncAction) with the loading flag on; the action clears
     * it when it ends. Nothing starts while another load runs.
     */
    public void restoreSession(Function2 action) {
        if (getLoading()) {
            return;
        }
        loadTicket++;
        setLoading(true);
        CoroutineLauncher.launch(scope, null, action, 3);
    }

    /**
     * The suspending restore of the active account's session: points the API client at the
     * account's server and stored tokens and loads the profile from GET /me. A 401 means the
     * session is gone for good, so the account is signed out; other failures leave it as it is
     * and show why. Afterwards the rooms are loaded and the socket connected.
     */
    public static Object restoreSession(RoomViewModel viewModel, Continuation completion) {
        AccountContinuation frame;
        if (completion instanceof AccountContinuation
                && (((AccountContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AccountContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AccountContinuation(viewModel, (Continuation<Object>) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object response;
        switch (frame.label) {
            case 0: {
                Results.throwOnFailure(frame.result);
                Account account = viewModel.getCurrentUser();
                if (account == null) {
                    return UnitValue.INSTANCE;
                }
                frame.account = account;
                frame.savedLong = viewModel.sessionVersion;
                try {
                    viewModel.apiClient.setSession(account.serverUrl, account.id);
                    frame.label = 1;
                    response = viewModel.apiClient.get("/me", Collections.emptyMap(), frame);
                } catch (Throwable error) {
                    viewModel.restoreFailed(frame.account, frame.savedLong, error);
                    return UnitValue.INSTANCE;
                }
                if (response == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                try {
                    Results.throwOnFailure(frame.result);
                } catch (Throwable error) {
                    viewModel.restoreFailed(frame.account, frame.savedLong, error);
                    return UnitValue.INSTANCE;
                }
                response = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // An account switch while the request ran makes this answer stale.
        if (viewModel.sessionVersion != frame.savedLong || viewModel.getCurrentUser() != frame.account) {
            return UnitValue.INSTANCE;
        }
        JSONObject body = (JSONObject) response;
        JSONObject user = body.optJSONObject("user");
        viewModel.currentProfile.setValue(ChatUtils.parseUser(user != null ? user : body));
        viewModel.sessionReady();
        return UnitValue.INSTANCE;
    }

    void restoreFailed(Account account, long version, Throwable error) {
        if (version != sessionVersion || error instanceof CancellationException) {
            return;
        }
        if (error instanceof ApiException && ((ApiException) error).code == 401) {
            forgetAccount(account);
            setErrorMessage("Your session has ended. Sign in again.");
            return;
        }
        setErrorMessage(messageOrDefault("Could not reach that server.", error));
    }

    /**
     * Completes a sign-in or sign-up: stores the session's tokens and the account (an account for
     * the same user on the same Space is replaced, keeping its id), makes it the active account
     * and starts loading its rooms.
     */
    public static void signIn(RoomViewModel viewModel, ServerConnection connection, String baseUrl, String serverId,
            String serverName, String logoUrl) {
        UserProfile user = connection.user;
        List stored = viewModel.getAccounts();
        String accountId = null;
        for (Object element : stored) {
            Account it = (Account) element;
            if (it.serverId.equals(serverId) && it.userId.equals(user.id)) {
                accountId = it.id;
                break;
            }
        }
        if (accountId == null) {
            accountId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
        }
        viewModel.securePrefs.saveKeys(accountId, connection.accessToken, connection.refreshToken);
        String server = ServerUrls.parse(baseUrl);
        Account account = new Account(accountId, server != null ? server : baseUrl, serverId, serverName, user.username,
                user.id, logoUrl);
        ArrayList updated = new ArrayList();
        updated.add(account);
        for (Object element : stored) {
            if (!((Account) element).id.equals(accountId)) {
                updated.add(element);
            }
        }
        viewModel.accountStore.saveAccounts(accountId, updated);
        viewModel.accountStore.saveLastLogin(account.serverUrl, user.username);
        viewModel.accounts.setValue(updated);
        viewModel.activate(account);
        viewModel.currentProfile.setValue(user);
        viewModel.setPendingMfa(null);
        viewModel.setErrorMessage(null);
        viewModel.sessionReady();
    }

    public List getAccounts() {
        return (List) accounts.getValue();
    }

    /**
     * Makes account the active one without a profile yet: a new session generation, the API
     * client pointed at it, the old account's rooms, room, socket and typing notices dropped.
     */
    void activate(Account account) {
        sessionVersion++;
        closeSocket();
        if (account != null) {
            try {
                apiClient.setSession(account.serverUrl, account.id);
            } catch (RuntimeException e) {
                // An address the client refuses; the restore tries again and says why.
            }
        }
        currentAccount.setValue(account);
        currentProfile.setValue(null);
        rooms.setValue(Collections.emptyList());
        activeRoomId.setValue(null);
        targetMessageId.setValue(null);
        typing.setValue(Collections.emptyMap());
        clearMessages();
        lastRefreshAt = 0L;
        refreshing.setValue(Boolean.FALSE);
    }

    /** Switches to another stored account and restores its session. */
    void switchAccount(Account account) {
        Account current = getCurrentUser();
        if (current != null && current.id.equals(account.id)) {
            return;
        }
        accountStore.saveAccounts(account.id, getAccounts());
        activate(account);
        setLoading(false);
        restoreSession(new InitialSyncAction(this, null, 0));
    }

    /** Signs an account out on this device: its tokens and entry go, the next account (if any) becomes active. */
    void forgetAccount(Account account) {
        securePrefs.revoke(account.id);
        ArrayList remaining = accountStore.removeAccount(account.id);
        accounts.setValue(remaining);
        Account next = findAccount(remaining, accountStore.prefs.getString("active_account_id", null));
        Account current = getCurrentUser();
        if (current != null && current.id.equals(account.id)) {
            activate(next);
        }
    }

    static Account findAccount(List accounts, String id) {
        if (id == null) {
            return null;
        }
        for (Object element : accounts) {
            if (((Account) element).id.equals(id)) {
                return (Account) element;
            }
        }
        return null;
    }

    /** A session is usable: load the rooms (the refresh connects the socket when it ends) and register push. */
    void sessionReady() {
        lastRefreshAt = 0L;
        refreshRooms();
        registerPush();
    }

    // ---------------------------------------------------------------------------------------
    // Rooms

    /** Refreshes the rooms when the session is restored and the last refresh is old enough. */
    public void maybeRefresh() {
        if (getCurrentUser2() == null || getRefreshing()) {
            return;
        }
        if (System.currentTimeMillis() - lastRefreshAt < REFRESH_INTERVAL_MS) {
            return;
        }
        refreshRooms();
    }

    void refreshRooms() {
        if (getCurrentUser2() == null || getRefreshing()) {
            return;
        }
        refreshing.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(scope, null, new RefreshBlock(this, null, 0), 3);
    }

    /** Takes GET /rooms's answer for the session generation it was asked for. */
    void roomsLoaded(long version, JSONObject body) {
        if (version != sessionVersion) {
            return;
        }
        JSONArray list = body.optJSONArray("rooms");
        ArrayList parsed = new ArrayList();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null) {
                    parsed.add(ChatUtils.parseRoom(item));
                }
            }
        }
        rooms.setValue(parsed);
        lastRefreshAt = System.currentTimeMillis();
    }

    void roomsFailed(long version, Throwable error) {
        // A cancelled load (the Space changed, or the app is closing) shows nothing.
        if (version != sessionVersion || error instanceof CancellationException) {
            return;
        }
        if (error instanceof ApiException && ((ApiException) error).code == 401) {
            Account account = getCurrentUser();
            if (account != null) {
                forgetAccount(account);
                setErrorMessage("Your session has ended. Sign in again.");
                return;
            }
        }
        setErrorMessage(messageOrDefault("Could not load your rooms.", error));
    }

    /** A refresh ended: connects the socket if none is up. */
    void refreshEnded(long version) {
        if (version != sessionVersion) {
            return;
        }
        refreshing.setValue(Boolean.FALSE);
        if (socket == null) {
            socketAttempts = 0;
            performDelayed(0L);
        }
    }

    /**
     * Opens a link's room: a link for another Space switches to the stored account on that
     * Space first (and says so when there is none); the message, if any, becomes the one to show.
     */
    public void loadRoomMessages(MeetingLink link) {
        Account current = getCurrentUser();
        if (link.serverUrl != null) {
            String server = ServerUrls.parse(link.serverUrl);
            if (current == null || server == null || !server.equals(ServerUrls.parse(current.serverUrl))) {
                Account match = null;
                for (Object element : getAccounts()) {
                    Account it = (Account) element;
                    if (server != null && server.equals(ServerUrls.parse(it.serverUrl))) {
                        match = it;
                        break;
                    }
                }
                if (match == null) {
                    setErrorMessage("Sign in to " + (server == null ? link.serverUrl : server) + " to open that link.");
                    return;
                }
                switchAccount(match);
            }
        } else if (current == null) {
            setErrorMessage("Sign in to open that link.");
            return;
        }
        openRoom(link.roomId, link.messageId);
    }

    /**
     * Follows a call intent: switches to the account it names (by id, or by the account key the
     * push message carried), opens its room and brings the call screen forward. The answer itself
     * is the call screen's: activeCallId and activeCall, set by MainActivity, name the call to
     * answer.
     */
    void followCallIntent(CallAnswerAction action) {
        Account current = getCurrentUser();
        if (action.accountHint != null) {
            Account match = null;
            for (Object element : getAccounts()) {
                Account it = (Account) element;
                if (it.id.equals(action.accountHint) || action.accountHint.equals(accountFormatter.accountKey(it.id))) {
                    match = it;
                    break;
                }
            }
            if (match == null) {
                setErrorMessage("That call is for an account that is not signed in on this device.");
                return;
            }
            switchAccount(match);
        } else if (current == null) {
            return;
        }
        if (action.roomId != null) {
            openRoom(action.roomId, action.messageId);
        }
        if (action.callId != null) {
            setVideoOn(false);
        }
    }

    void openRoom(String roomId, String messageId) {
        activeRoomId.setValue(roomId);
        targetMessageId.setValue(messageId);
    }

    /**
     * On start, the room that was open when the app went away is shown again: its pending message
     * target is kept and the rooms list refreshed so its last messages and unread counts are new.
     */
    public void startRoomCall(String roomId) {
        if (roomId == null || getCurrentUser2() == null) {
            return;
        }
        activeRoomId.setValue(roomId);
        maybeRefresh();
    }

    // ---------------------------------------------------------------------------------------
    // The live socket

    /**
     * Connects the socket after delayMillis as the pending reconnect (refreshJob), unless one is
     * already pending. Reached through DelayedActionCoroutine kind 1 (delayedViewModelAction).
     */
    public void performDelayed(long delayMillis) {
        if (refreshJob != null && refreshJob.isActive()) {
            return;
        }
        refreshJob = CoroutineLauncher.launch(scope, null, new DelayedActionCoroutine(this, delayMillis, null, 0), 3);
    }

    /** The network is back: a socket that is down is connected again at once, without backoff. */
    void networkAvailable() {
        if (socket != null || getCurrentUser2() == null || !(Boolean) syncApp.getValue()) {
            return;
        }
        CoroutineJob pending = refreshJob;
        if (pending != null) {
            pending.cancel(null);
        }
        refreshJob = null;
        socketAttempts = 0;
        connectSocket(socketVersion);
    }

    /** Opens the socket for the given socket version, unless it is stale or the app is away. */
    public void connectSocket(long expectedVersion) {
        if (expectedVersion != socketVersion || socket != null || getCurrentUser2() == null
                || !(Boolean) syncApp.getValue()) {
            return;
        }
        CoroutineLauncher.launch(scope, null, new DelayedActionCoroutine(this, expectedVersion, null, 2), 3);
    }

    /** The socket's address: ws(s)://host[:port]/base/socket/v1/websocket with the socket token. */
    String socketUrl(String token) {
        Account account = getCurrentUser();
        String base = account == null ? apiClient.getBaseUrl() : account.serverUrl;
        String url = base.startsWith("http://") ? "ws://" + base.substring(7)
                : base.startsWith("https://") ? "wss://" + base.substring(8) : base;
        try {
            return url + "/socket/v1/websocket?vsn=2.0.0&token=" + java.net.URLEncoder.encode(token, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The socket token arrived: opens the socket on the user's topic. */
    void socketTokenReady(long version, String token) {
        UserProfile profile = getCurrentUser2();
        if (version != socketVersion || socket != null || profile == null || !(Boolean) syncApp.getValue()) {
            return;
        }
        ArrayList topics = new ArrayList();
        topics.add("user:" + profile.id);
        socket = new SocketHandle(this, version, socketUrl(token), topics);
    }

    /** The socket joined its topics. */
    void socketOpened(SocketHandle handle) {
        if (handle != socket) {
            return;
        }
        socketAttempts = 0;
        socketConnected.setValue(Boolean.TRUE);
    }

    /**
     * The socket (or its token request) failed or the server closed it: a new socket version, and
     * a reconnect after a backoff that grows with each failed attempt (RetryBackoffJob).
     */
    void socketLost(SocketHandle handle) {
        if (handle != null && handle != socket) {
            return;
        }
        socket = null;
        socketConnected.setValue(Boolean.FALSE);
        socketVersion++;
        if (!(Boolean) syncApp.getValue() || getCurrentUser2() == null) {
            return;
        }
        if (refreshJob != null && refreshJob.isActive()) {
            refreshJob.cancel(null);
        }
        int attempt = socketAttempts;
        socketAttempts++;
        refreshJob = CoroutineLauncher.launch(scope, null,
                new DelayedActionCoroutine(this, socketVersion, null, 3, attempt), 3);
    }

    /**
     * An event on the socket. Typing notices are kept for a few seconds; anything about messages
     * or rooms refreshes the rooms list.
     */
    void socketEvent(SocketHandle handle, String topic, String event, JSONObject payload) {
        if (handle != socket) {
            return;
        }
        if (event.equals("typing") || event.equals("typing.started")) {
            String roomId = payload.optString("room_id", "");
            String userId = payload.optString("user_id", "");
            UserProfile me = getCurrentUser2();
            if (roomId.isEmpty() || userId.isEmpty() || (me != null && me.id.equals(userId))) {
                return;
            }
            Map all = new LinkedHashMap((Map) typing.getValue());
            Map inRoom = all.get(roomId) == null ? new LinkedHashMap() : new LinkedHashMap((Map) all.get(roomId));
            inRoom.put(userId, System.currentTimeMillis() + TYPING_MILLIS);
            all.put(roomId, inRoom);
            typing.setValue(all);
        } else if (event.startsWith("message") || event.startsWith("room") || event.startsWith("member")) {
            lastRefreshAt = 0L;
            refreshRooms();
        }
    }

    /** Drops typing notices that have expired; true when any are left. */
    boolean pruneTyping(long now) {
        Map all = (Map) typing.getValue();
        if (all.isEmpty()) {
            return false;
        }
        Map kept = new LinkedHashMap();
        boolean changed = false;
        for (Object entry : all.entrySet()) {
            Map.Entry room = (Map.Entry) entry;
            Map users = new LinkedHashMap();
            for (Object userEntry : ((Map) room.getValue()).entrySet()) {
                Map.Entry user = (Map.Entry) userEntry;
                if ((Long) user.getValue() > now) {
                    users.put(user.getKey(), user.getValue());
                } else {
                    changed = true;
                }
            }
            if (!users.isEmpty()) {
                kept.put(room.getKey(), users);
            } else {
                changed = true;
            }
        }
        if (changed) {
            typing.setValue(kept);
        }
        return !kept.isEmpty();
    }

    void closeSocket() {
        CoroutineJob pending = refreshJob;
        if (pending != null) {
            pending.cancel(null);
        }
        refreshJob = null;
        SocketHandle handle = socket;
        socket = null;
        if (handle != null) {
            handle.close();
        }
        socketVersion++;
        socketConnected.setValue(Boolean.FALSE);
    }

    // ---------------------------------------------------------------------------------------
    // Calls, as far as the activity and the notifications need them

    /** The invite that rings or is held for the user. */
    public CallPayload getHeldInvite() {
        return (CallPayload) heldInvite.getValue();
    }

    /** Holds invite as the one shown to the user (null dismisses it). */
    public void setActiveCall(CallPayload invite) {
        if (invite != null && !inviteSeenAt.containsKey(invite.callId)) {
            inviteSeenAt.put(invite.callId, System.currentTimeMillis());
        }
        heldInvite.setValue(invite);
    }

    /** The call session the user is in, or null. */
    public Object getActiveSession() {
        return activeSession.getValue();
    }

    /** Minimises the call screen or brings it back (false shows it). */
    public void setVideoOn(boolean minimised) {
        callMinimised.setValue(minimised);
    }

    /** The same as setVideoOn, under the name the call screens use. */
    public void setCallMinimized(boolean minimised) {
        setVideoOn(minimised);
    }

    /** Forgets the call an intent asked to answer. */
    public void clearAnsweredCall() {
        activeCallId = null;
        activeCall = null;
    }

    /** A held invite that still rings. */
    public boolean isRinging() {
        CallPayload invite = getHeldInvite();
        return invite != null && callStateFor(invite, System.currentTimeMillis()) == CallState.RINGING;
    }

    /**
     * What an invite means at time now: ended, declined or missed calls are NONE; a ringing
     * call rings until its expiry and is NONE afterwards; any other status is a call in progress.
     */
    public CallState callStateFor(CallPayload invite, long now) {
        String status = invite.status == null ? "" : invite.status;
        switch (status) {
            case "ended":
            case "declined":
            case "missed":
            case "cancelled":
            case "canceled":
                return CallState.NONE;
            case "ringing":
            case "invited":
            case "":
                return now < resolveExpiry(invite, now) ? CallState.RINGING : CallState.NONE;
            default:
                return CallState.IN_PROGRESS;
        }
    }

    /**
     * When an invite stops ringing: RING_MILLIS after the call started, or after it was first
     * seen here when the start time is missing or unreadable.
     */
    public long resolveExpiry(CallPayload invite, long now) {
        if (invite.startedAt != null) {
            try {
                return Instant.parse(invite.startedAt).toEpochMilli() + RING_MILLIS;
            } catch (RuntimeException e) {
                // falls back to the time it was first seen
            }
        }
        Long seen = inviteSeenAt.get(invite.callId);
        if (seen == null) {
            seen = now;
            inviteSeenAt.put(invite.callId, seen);
        }
        return seen + RING_MILLIS;
    }

    /** The title of the invite's room as the rooms list has it, else the caller's name, else "Call". */
    public String resolveRoomTitle(CallPayload invite) {
        for (Object element : getRooms()) {
            Room room = (Room) element;
            if (room.id.equals(invite.roomId)) {
                return room.title();
            }
        }
        UserProfile caller = invite.initiator;
        if (caller != null) {
            return caller.displayName != null && !caller.displayName.isBlank() ? caller.displayName : caller.username;
        }
        return "Call";
    }

    /** Drops a held invite that no longer rings and is no call in progress. */
    public void updateCallState() {
        CallPayload invite = getHeldInvite();
        if (invite != null && callStateFor(invite, System.currentTimeMillis()) == CallState.NONE) {
            setActiveCall(null);
            inviteSeenAt.remove(invite.callId);
        }
    }

    /** On start: call signals that went stale while the app was away are dropped. */
    public void refreshSignals() {
        updateCallState();
        CallPayload answered = activeCall;
        if (answered != null && callStateFor(answered, System.currentTimeMillis()) == CallState.NONE) {
            clearAnsweredCall();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Messages (loaded by RoomMessagesLoader)

    /** How many messages one page of a room's history or of a thread asks for. */
    static final int MESSAGE_PAGE_SIZE = 50;

    /** The loaded messages of each room: room id to a List of ChatMessage, oldest first. */
    public final MutableState roomMessages = newState(Collections.emptyMap());
    /** The message ids whose threads are expanded, a Set of String. */
    public final MutableState expandedIds = newState(Collections.emptySet());
    /** The loaded replies of expanded threads: message id to a List of ChatMessage, oldest first. */
    public final MutableState threadReplies = newState(Collections.emptyMap());
    /**
     * The rooms whose older messages are being loaded (RoomMessagesLoader kind 3). Only the main
     * thread touches it; add refuses a room that is already loading.
     */
    public final Set<String> pendingIds = new HashSet<>();
    /** The rooms whose first message is loaded: there is no older page to ask for. */
    final Set<String> historyComplete = new HashSet<>();

    /** The loaded messages of each room (room id to a List of ChatMessage, oldest first). */
    public Map getReadCursors() {
        return (Map) roomMessages.getValue();
    }

    /** The ids of the messages whose threads are expanded. */
    public Set getExpandedIds() {
        return (Set) expandedIds.getValue();
    }

    /** Replaces the set of expanded threads (message ids). */
    public void setSelectedParticipants(Set ids) {
        expandedIds.setValue(ids);
    }

    /** The old session's messages, threads and loads are dropped when the account changes. */
    void clearMessages() {
        roomMessages.setValue(Collections.emptyMap());
        expandedIds.setValue(Collections.emptySet());
        threadReplies.setValue(Collections.emptyMap());
        pendingIds.clear();
        historyComplete.clear();
    }

    /** True while older messages of roomId may still be on the server. */
    boolean hasOlderMessages(String roomId) {
        return !historyComplete.contains(roomId);
    }

    /**
     * A page of a room's history (GET /rooms/{id}/messages?before=...) arrived for the session
     * generation it was asked for: its messages go in front of the room's loaded ones. The last
     * page (has_more false) means the room's first message is loaded.
     */
    void olderMessagesLoaded(long version, String roomId, JSONObject body) {
        if (version != sessionVersion) {
            return;
        }
        List page = parseMessages(body.optJSONArray("messages"), true);
        // Without has_more, a page shorter than asked for is the last one.
        boolean more = body.has("has_more") ? body.optBoolean("has_more", false) : page.size() >= MESSAGE_PAGE_SIZE;
        if (!more || page.isEmpty()) {
            historyComplete.add(roomId);
        }
        Map all = new LinkedHashMap(getReadCursors());
        List current = (List) all.get(roomId);
        all.put(roomId, mergeMessages(current == null ? Collections.emptyList() : current, page));
        roomMessages.setValue(all);
    }

    void olderMessagesFailed(long version, Throwable error) {
        if (version != sessionVersion || error instanceof CancellationException) {
            return;
        }
        setErrorMessage(messageOrDefault("Could not load older messages.", error));
    }

    /** A history load ended: the room may load again. */
    void olderMessagesEnded(long version, String roomId) {
        if (version == sessionVersion) {
            pendingIds.remove(roomId);
        }
    }

    /** The replies of a thread (GET /messages/{id}/replies) arrived: they replace the thread's loaded ones. */
    void repliesLoaded(long version, String messageId, JSONObject body) {
        if (version != sessionVersion) {
            return;
        }
        Map all = new LinkedHashMap((Map) threadReplies.getValue());
        all.put(messageId, mergeMessages(Collections.emptyList(), parseMessages(body.optJSONArray("messages"), false)));
        threadReplies.setValue(all);
    }

    /** The replies could not be loaded: the thread folds up again, so opening it tries again. */
    void repliesFailed(long version, String messageId, Throwable error) {
        if (version != sessionVersion || error instanceof CancellationException) {
            return;
        }
        setSelectedParticipants(ChatErrors.difference(getExpandedIds(), Collections.singleton(messageId)));
        setErrorMessage(messageOrDefault("Could not load the replies.", error));
    }

    /** The messages of a JSON array; topLevel keeps only messages outside threads. */
    static List parseMessages(JSONArray list, boolean topLevel) {
        ArrayList parsed = new ArrayList();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null) {
                    ChatMessage message = ChatUtils.parseMessage(item);
                    if (!message.id.isEmpty() && (!topLevel || message.parentId == null)) {
                        parsed.add(message);
                    }
                }
            }
        }
        return parsed;
    }

    /**
     * current and added as one list in room order (by room sequence); a message in both is kept
     * as added has it, since that copy is the newer one.
     */
    static List mergeMessages(List current, List added) {
        Map byId = new LinkedHashMap();
        for (Object element : current) {
            byId.put(((ChatMessage) element).id, element);
        }
        for (Object element : added) {
            byId.put(((ChatMessage) element).id, element);
        }
        ArrayList merged = new ArrayList(byId.values());
        merged.sort(Comparator.comparingLong(message -> ((ChatMessage) message).roomSequence));
        return Collections.unmodifiableList(merged);
    }
}
