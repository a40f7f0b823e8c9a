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
public final class RoomViewModel extends CallController implements ChannelsViewModel {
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
        // The settings panel's states (O): the setup key under its second name, and the stored appearance.
        mfaSecretState = mfaSecret;
        setupKey = mfaSecret;
        themeState.setValue(storedAppearance(context));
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

    // ---- sign-up, invitation codes, two-factor setup ----

    /**
     * The recovery codes the Space gave when two-factor setup was confirmed (a List of String),
     * to be shown once; null while there are none to show.
     */
    public final MutableState recoveryCodes = newState(null);
    /** The same state, under the name the settings screen reads it by. */
    public final MutableState recoveryCodesState = recoveryCodes;

    /**
     * The title of a room for the lines that name it beside its label (search results, the
     * members sheet): the title the rooms list gives the room with that id, else the room's own.
     */
    public String formatRoomTitle(RoomInfo room) {
        Room listed = listedRoom(room.roomId);
        return listed != null ? listed.title() : room.title();
    }

    /**
     * Runs a view-model action (a suspending block: two-factor setup, the join form's steps) in
     * scope with the loading flag on, which disables the buttons that start such actions; the
     * flag is cleared when the block ends unless a newer load took it over. Nothing starts while
     * another load runs.
     */
    public void launchJob(Function2 block) {
        if (getLoading()) {
            return;
        }
        final int ticket = ++loadTicket;
        setLoading(true);
        CoroutineJob job = CoroutineLauncher.launch(scope, null, block, 3);
        job.invokeOnCompletion(cause -> {
            if (loadTicket == ticket) {
                setLoading(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Starts two-factor setup: the Space's setup key goes into mfaSecret for the screen to show. */
    public void startMfa() {
        recoveryCodes.setValue(null);
        launchJob(new RoomSuspendTask(this, null));
    }

    /**
     * Confirms two-factor setup with a code from the authenticator app: two-factor sign-in is then
     * on, the setup key is cleared and the recovery codes are kept in recoveryCodes.
     */
    public void confirmMfa(String code) {
        launchJob(SignInSteps.confirmMfaTask(this, code));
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
        activateRoom(null);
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
        unregisterPush(account);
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
        openPendingLink();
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
        rooms.setValue(parseRooms(body.optJSONArray("rooms")));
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
                    pendingLink = server == null ? null : link;
                    return;
                }
                switchAccount(match);
            }
        } else if (current == null) {
            setErrorMessage("Sign in to open that link.");
            pendingLink = link;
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
        // calls (S): an "answer" intent joins the call
        if (action.callId != null && "answer".equals(action.action) && action.callId.equals(activeCallId)) {
            answerCallIntent(action.callId);
        }
    }

    /** Makes roomId the open room (null: the rooms list); the live socket follows it to that room's topic. */
    void activateRoom(String roomId) {
        activeRoomId.setValue(roomId);
        if (socket != null) {
            socket.setRoom(roomId);
        }
    }

    void openRoom(String roomId, String messageId) {
        activateRoom(roomId);
        targetMessageId.setValue(messageId);
        showRoomMessage(roomId, messageId);
    }

    /**
     * On start, the room that was open when the app went away is shown again: its pending message
     * target is kept and the rooms list refreshed so its last messages and unread counts are new.
     */
    public void startRoomCall(String roomId) {
        if (roomId == null || getCurrentUser2() == null) {
            return;
        }
        activateRoom(roomId);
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

    /**
     * The socket token arrived: opens the socket on the user's topic and the open room's, with the
     * cursor of the last event seen (none before the first socket of the session joined).
     */
    void socketTokenReady(long version, String token) {
        UserProfile profile = getCurrentUser2();
        if (version != socketVersion || socket != null || profile == null || !(Boolean) syncApp.getValue()) {
            return;
        }
        socket = new SocketHandle(this, version, socketUrl(token), profile.id, getActiveRoomId(),
                eventCursor < 0L ? null : Long.valueOf(eventCursor));
    }

    /** The socket's user join, or a heartbeat, was answered: the socket is up. */
    void socketOpened(SocketHandle handle) {
        if (handle != socket) {
            return;
        }
        socketAttempts = 0;
        if (eventCursor < 0L) {
            eventCursor = 0L;
        }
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
     * An event on the socket (its payload's "type" says what happened): typing notices are kept for
     * a few seconds; new, edited and deleted messages go into the loaded messages and the rooms
     * list; call events update the held invite; other room and member events refresh the rooms.
     * The event's "seq" moves the cursor a reconnect hands the server.
     */
    void socketEvent(SocketHandle handle, JSONObject payload) {
        if (handle != socket) {
            return;
        }
        long seq = payload.optLong("seq", 0L);
        if (seq > eventCursor) {
            eventCursor = seq;
        }
        String type = payload.optString("type", "");
        String roomId = payload.optString("room_id", "");
        String userId = payload.optString("user_id", "");
        switch (type) {
            case "typing.started":
                typingStarted(roomId, userId);
                return;
            case "typing.stopped":
                typingStopped(roomId, userId);
                return;
            case "message.created":
            case "message.updated":
            case "message.deleted":
                liveMessage(type, payload);
                return;
            default:
                break;
        }
        if (type.startsWith("call.")) {
            liveCall(payload.optJSONObject("call"));
        } else if (type.startsWith("room.") || type.startsWith("member.")) {
            roomChanged(payload.optJSONObject("room"));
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
        eventCursor = -1L;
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
        Room room = listedRoom(invite.roomId);
        if (room != null) {
            return room.title();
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

    // ---- The open room: loading, sending, replies, edits, reactions, reads, typing, previews,
    // ---- attachments, images, documents and links to a message ----

    /** The text being written in each room's composer: room id to String. */
    public final MutableState composerDrafts = newState(Collections.emptyMap());
    /** The message the next one sent answers (a ChatMessage), or null. */
    public final MutableState replyTarget = newState(null);
    /** The own message being edited (a ChatMessage), or null; the composer then holds its new text. */
    public final MutableState editTarget = newState(null);
    /** The id of the message whose actions are shown, or null. */
    public final MutableState selectedMessageId = newState(null);
    /** The file path or address typed to attach. */
    public final MutableState attachPath = newState("");
    /** What goes with each room's next message: room id to a List of Attachment (uploading, failed or ready). */
    public final MutableState pendingAttachments = newState(Collections.emptyMap());
    /** What became of each attachment download: attachment id to a status text. */
    public final MutableState downloads = newState(Collections.emptyMap());
    /** The document card of each room that has one: room id to its JSON object. */
    public final MutableState roomDocuments = newState(Collections.emptyMap());
    /** Rooms with a typing state "on" sent to the server: room id to when (TypingIndicatorJob's pendingEvents). */
    public final Map<String, Object> typingSent = new HashMap<>();
    /** The pending "stopped typing" job of each room (TypingIndicatorJob's jobsByRoom). */
    public final Map<String, kotlinx.coroutines.Job> typingJobs = new HashMap<>();
    /** The rooms as their last message page described them: room id to Room. */
    final Map<String, Room> openedRooms = new HashMap<>();
    /** The rooms whose newest page was asked for in this session, and those where it arrived. */
    final Set<String> loadedRooms = new HashSet<>();
    final Set<String> pageLoaded = new HashSet<>();
    /** Rooms whose newer messages are being loaded. */
    final Set<String> draining = new HashSet<>();
    /** Link previews of each message version: message id and edit time to the state LinkPreviewPollCoroutine fills. */
    final Map<String, FloatState> linkPreviews = new HashMap<>();
    /** Image loads: attachment id to its image, error and loading states. */
    final Map<String, MutableValue[]> imageStates = new HashMap<>();
    /** The highest room sequence marked read in each room in this session. */
    final Map<String, Long> readUpTo = new HashMap<>();
    TypingSender typingSender;
    /** The session generation the state above belongs to. */
    long roomStateVersion;

    /** The loaded messages of roomId (ChatMessages), oldest first. */
    public List messagesOf(String roomId) {
        List list = (List) getReadCursors().get(roomId);
        return list == null ? Collections.emptyList() : list;
    }

    /** The room as the rooms list or its newest message page describes it, or null. */
    public Room roomById(String roomId) {
        Room listed = listedRoom(roomId);
        return listed != null ? listed : openedRooms.get(roomId);
    }

    /**
     * The room screen shows roomId: its newest messages and its document are loaded once per
     * session; when the server has newer messages than those loaded (the rooms list says so after a
     * socket event), they are brought in.
     */
    public void roomShown(String roomId) {
        if (getCurrentUser() == null) {
            return;
        }
        if (roomStateVersion != sessionVersion) {
            // Another session: what was loaded, typed or attached for the old one is dropped.
            roomStateVersion = sessionVersion;
            loadedRooms.clear();
            pageLoaded.clear();
            draining.clear();
            linkPreviews.clear();
            imageStates.clear();
            readUpTo.clear();
            openedRooms.clear();
            typingSent.clear();
            typingJobs.clear();
            composerDrafts.setValue(Collections.emptyMap());
            pendingAttachments.setValue(Collections.emptyMap());
            downloads.setValue(Collections.emptyMap());
            roomDocuments.setValue(Collections.emptyMap());
            replyTarget.setValue(null);
            editTarget.setValue(null);
            selectedMessageId.setValue(null);
        }
        if (loadedRooms.add(roomId)) {
            launchLatestMessages(roomId);
            MessageJobsKt.launchRoomDocument(this, roomId, sessionVersion);
            return;
        }
        if (!pageLoaded.contains(roomId)) {
            return;
        }
        if (hasNewerMessages(roomId) && !draining.contains(roomId)) {
            MessageJobsKt.launchRoomPoll(this, roomId);
        }
        // Messages that arrived live while the room is open are read.
        markRead(roomId);
        findTargetMessage(roomId);
    }

    void launchLatestMessages(String roomId) {
        MessageJobsKt.launchLatestMessages(this, roomId, sessionVersion);
    }

    /** The room screen closes: back to the rooms; the room loads anew when it is opened again. */
    public void closeRoom() {
        String roomId = getActiveRoomId();
        if (roomId != null) {
            stopTyping(roomId);
            loadedRooms.remove(roomId);
            pageLoaded.remove(roomId);
        }
        replyTarget.setValue(null);
        editTarget.setValue(null);
        selectedMessageId.setValue(null);
        openRoom(null, null);
    }

    /** The newest page of a room arrived: it joins the loaded messages, and the room is marked read. */
    void latestMessagesLoaded(long version, String roomId, JSONObject body) {
        if (version != sessionVersion) {
            return;
        }
        JSONObject room = body.optJSONObject("room");
        if (room != null) {
            openedRooms.put(roomId, ChatUtils.parseRoom(room));
        }
        List page = parseMessages(body.optJSONArray("messages"), true);
        boolean more = body.has("has_more") ? body.optBoolean("has_more", false) : page.size() >= MESSAGE_PAGE_SIZE;
        if (!more) {
            historyComplete.add(roomId);
        }
        putMessages(roomId, page);
        pageLoaded.add(roomId);
        markRead(roomId);
        findTargetMessage(roomId);
    }

    /** Messages after the newest loaded one arrived (TypingIndicatorJob's drain). */
    void newerMessagesLoaded(long version, String roomId, JSONObject body) {
        if (version != sessionVersion) {
            return;
        }
        JSONObject room = body.optJSONObject("room");
        if (room != null) {
            openedRooms.put(roomId, ChatUtils.parseRoom(room));
        }
        putMessages(roomId, parseMessages(body.optJSONArray("messages"), true));
        markRead(roomId);
    }

    void messagesFailed(long version, String fallback, Throwable error) {
        if (version != sessionVersion || error instanceof CancellationException) {
            return;
        }
        setErrorMessage(messageOrDefault(fallback, error));
    }

    /** list joins roomId's loaded messages (a message loaded before is replaced by its new copy). */
    void putMessages(String roomId, List list) {
        Map all = new LinkedHashMap(getReadCursors());
        all.put(roomId, mergeMessages(messagesOf(roomId), list));
        roomMessages.setValue(all);
    }

    /** True when the server holds messages of roomId newer than the newest loaded one. */
    boolean hasNewerMessages(String roomId) {
        List loaded = messagesOf(roomId);
        if (loaded.isEmpty() || !loadedRooms.contains(roomId)) {
            return false;
        }
        long newest = ((ChatMessage) loaded.get(loaded.size() - 1)).roomSequence;
        Room room = listedRoom(roomId);
        return room != null && room.lastSequence > newest;
    }

    /** Loads the page of roomId's history before its first loaded message (RoomMessagesLoader kind 3). */
    public void loadEarlier(String roomId) {
        List loaded = messagesOf(roomId);
        if (loaded.isEmpty() || !hasOlderMessages(roomId) || !pendingIds.add(roomId)) {
            return;
        }
        CoroutineLauncher.launch(scope, null,
                new RoomMessagesLoader(this, roomId, (ChatMessage) loaded.get(0), sessionVersion, null, 3), 3);
    }

    /** True while roomId may have older messages to load and none are being loaded. */
    public boolean canLoadEarlier(String roomId) {
        return hasOlderMessages(roomId) && !pendingIds.contains(roomId) && !messagesOf(roomId).isEmpty();
    }

    /** A message the server sent back (edited, reacted to) replaces its older copy. */
    public void updateMessage(ChatMessage message) {
        if (message.parentId != null) {
            Map threads = new LinkedHashMap((Map) threadReplies.getValue());
            List replies = (List) threads.get(message.parentId);
            if (replies != null) {
                threads.put(message.parentId, mergeMessages(replies, Collections.singletonList(message)));
                threadReplies.setValue(threads);
            }
            return;
        }
        if (getReadCursors().containsKey(message.roomId)) {
            putMessages(message.roomId, Collections.singletonList(message));
        }
    }

    void messageChanged(long version, JSONObject body) {
        if (version == sessionVersion) {
            updateMessage(ChatUtils.parseMessage(body));
        }
    }

    // Composing

    /** The message being edited in roomId's composer, or null; an edit open in another room does not count. */
    public ChatMessage editIn(String roomId) {
        ChatMessage editing = (ChatMessage) editTarget.getValue();
        return editing != null && editing.roomId.equals(roomId) ? editing : null;
    }

    /** The composer's text in roomId. */
    public String composerText(String roomId) {
        Object text = ((Map) composerDrafts.getValue()).get(roomId);
        return text == null ? "" : (String) text;
    }

    /** The user typed: the composer keeps the text, and while composing (not editing) the typing state is sent. */
    public void setComposerText(String roomId, String text) {
        putDraft(roomId, text);
        if (editIn(roomId) == null) {
            typing(roomId, !text.trim().isEmpty());
        }
    }

    void putDraft(String roomId, String text) {
        Map drafts = new LinkedHashMap((Map) composerDrafts.getValue());
        drafts.put(roomId, text);
        composerDrafts.setValue(drafts);
    }

    /** The attachments waiting to go with roomId's next message. */
    public List pendingAttachmentsOf(String roomId) {
        List list = (List) ((Map) pendingAttachments.getValue()).get(roomId);
        return list == null ? Collections.emptyList() : list;
    }

    void putPendingAttachments(String roomId, List list) {
        Map all = new LinkedHashMap((Map) pendingAttachments.getValue());
        all.put(roomId, Collections.unmodifiableList(new ArrayList(list)));
        pendingAttachments.setValue(all);
    }

    /**
     * Whether the composer of roomId has something to send: an edit needs text; a new message needs
     * text or a finished attachment, and waits while an attachment is still uploading.
     */
    public boolean canSend(String roomId) {
        boolean hasText = !composerText(roomId).trim().isEmpty();
        ChatMessage editing = editIn(roomId);
        if (editing != null) {
            return hasText && !composerText(roomId).trim().equals(editing.text);
        }
        boolean ready = false;
        for (Object element : pendingAttachmentsOf(roomId)) {
            Attachment attachment = (Attachment) element;
            if (attachment.uploading) {
                return false;
            }
            ready |= attachment.error == null;
        }
        return hasText || ready;
    }

    /**
     * Sends what the composer of roomId holds: the edit of the message being edited, or a new
     * message with its reply target and finished attachments. Nothing is sent while canSend is false
     * (an empty message is not sent).
     */
    public void sendComposer(String roomId) {
        if (!canSend(roomId)) {
            return;
        }
        String text = composerText(roomId).trim();
        ChatMessage editing = editIn(roomId);
        if (editing != null) {
            editTarget.setValue(null);
            putDraft(roomId, "");
            MessageJobsKt.launchEdit(this, editing.id, text, sessionVersion);
            return;
        }
        ArrayList ids = new ArrayList();
        for (Object element : pendingAttachmentsOf(roomId)) {
            Attachment attachment = (Attachment) element;
            if (attachment.error == null) {
                ids.add(attachment.id);
            }
        }
        ChatMessage reply = (ChatMessage) replyTarget.getValue();
        String replyId = reply != null && reply.roomId.equals(roomId) ? reply.id : null;
        replyTarget.setValue(null);
        putDraft(roomId, "");
        putPendingAttachments(roomId, Collections.emptyList());
        stopTyping(roomId);
        MessageJobsKt.launchSend(this, roomId, text, replyId, ids, UUID.randomUUID().toString(), sessionVersion);
    }

    /** The server holds the sent message: it joins the room's messages and the room stays read. */
    void messageSent(long version, String roomId, JSONObject body) {
        if (version != sessionVersion) {
            return;
        }
        ChatMessage message = ChatUtils.parseMessage(body);
        if (message.parentId == null) {
            putMessages(roomId, Collections.singletonList(message));
        } else {
            updateMessage(message);
        }
        markRead(roomId);
    }

    /** The message did not go out: its text comes back into an empty composer, with the reason. */
    void sendFailed(long version, String roomId, String text, Throwable error) {
        if (version != sessionVersion || error instanceof CancellationException) {
            return;
        }
        if (composerText(roomId).isEmpty()) {
            putDraft(roomId, text);
        }
        setErrorMessage(messageOrDefault("The message could not be sent.", error));
    }

    /** Shows the actions of a message (again for the same message hides them). */
    public void selectMessage(String messageId) {
        selectedMessageId.setValue(messageId != null && messageId.equals(selectedMessageId.getValue()) ? null : messageId);
    }

    /** The next message sent answers message. */
    public void startReply(ChatMessage message) {
        if (editTarget.getValue() != null) {
            cancelReplyEdit();
        }
        replyTarget.setValue(message);
        selectedMessageId.setValue(null);
    }

    /** True when message is the signed-in user's own (only those can be edited). */
    public boolean isOwnMessage(ChatMessage message) {
        UserProfile me = getCurrentUser2();
        return me != null && message.sender.id.equals(me.id) && !message.isDeleted();
    }

    /** The composer takes the text of an own message to edit it. */
    public void startEdit(ChatMessage message) {
        if (!isOwnMessage(message)) {
            return;
        }
        stopTyping(message.roomId);
        replyTarget.setValue(null);
        editTarget.setValue(message);
        putDraft(message.roomId, message.text);
        selectedMessageId.setValue(null);
    }

    // ---- message menu ----

    /**
     * Runs an option of a message's menu (MessageViews.labels): "Reply" answers it, "Copy text" puts
     * its text on the clipboard, "Edit message" edits it (own messages only).
     */
    public void messageOption(ChatMessage message, String option) {
        switch (option) {
            case "Reply":
                startReply(message);
                break;
            case "Copy text":
                android.content.ClipboardManager clipboard =
                        (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", message.text));
                selectedMessageId.setValue(null);
                break;
            case "Edit message":
                startEdit(message);
                break;
            default:
                throw new IllegalArgumentException("No message option " + option);
        }
    }

    /** Leaves reply or edit mode; an edit's text leaves the composer with it. */
    public void cancelReplyEdit() {
        ChatMessage editing = (ChatMessage) editTarget.getValue();
        if (editing != null) {
            putDraft(editing.roomId, "");
        }
        editTarget.setValue(null);
        replyTarget.setValue(null);
    }

    /** Adds the user's reaction emoji to message, or takes it away when it is already the user's. */
    public void toggleReaction(ChatMessage message, String emoji) {
        boolean own = false;
        for (Reaction reaction : message.reactions) {
            if (reaction.emoji.equals(emoji) && reaction.me) {
                own = true;
            }
        }
        selectedMessageId.setValue(null);
        MessageJobsKt.launchReaction(this, message, emoji, own, sessionVersion);
    }

    // Read markers and typing

    /** Marks the open room read up to its newest loaded message, once per new message. */
    void markRead(String roomId) {
        if (!roomId.equals(getActiveRoomId())) {
            return;
        }
        List loaded = messagesOf(roomId);
        Room room = roomById(roomId);
        if (loaded.isEmpty() || room == null) {
            return;
        }
        long sequence = ((ChatMessage) loaded.get(loaded.size() - 1)).roomSequence;
        Long done = readUpTo.get(roomId);
        if (done != null && done >= sequence) {
            return;
        }
        readUpTo.put(roomId, sequence);
        MessageJobsKt.launchMarkRead(this, room, sequence);
    }

    TypingSender typingSender() {
        if (typingSender == null) {
            typingSender = new TypingSender(this);
        }
        return typingSender;
    }

    /**
     * While the user types in roomId, the server hears "typing" once; a pause of TypingIndicatorJob's
     * length (or clearing the text) sends "not typing".
     */
    void typing(String roomId, boolean active) {
        if (!active) {
            stopTyping(roomId);
            return;
        }
        if (!typingSent.containsKey(roomId)) {
            typingSent.put(roomId, System.currentTimeMillis());
            typingSender().send(roomId, jsonOf("typing", true));
        }
        kotlinx.coroutines.Job previous = typingJobs.remove(roomId);
        if (previous != null) {
            previous.cancel(null);
        }
        typingJobs.put(roomId, MessageJobsKt.launchTypingExpiry(this, roomId));
    }


    void stopTyping(String roomId) {
        kotlinx.coroutines.Job pending = typingJobs.remove(roomId);
        if (pending != null) {
            pending.cancel(null);
        }
        if (typingSent.remove(roomId) != null) {
            typingSender().send(roomId, jsonOf("typing", false));
        }
    }

    /** The names of the others typing in roomId now (from the socket's typing notices). */
    public List typingNames(String roomId) {
        Map users = (Map) ((Map) typing.getValue()).get(roomId);
        ArrayList names = new ArrayList();
        if (users == null) {
            return names;
        }
        long now = System.currentTimeMillis();
        for (Object entry : users.entrySet()) {
            Map.Entry user = (Map.Entry) entry;
            if ((Long) user.getValue() <= now) {
                continue;
            }
            String name = "Someone";
            for (Object element : messagesOf(roomId)) {
                ChatMessage message = (ChatMessage) element;
                if (message.sender.id.equals(user.getKey())) {
                    name = message.senderName();
                }
            }
            names.add(name);
        }
        return names;
    }

    // Link previews

    /** The link previews of message (a List of LinkPreview), fetched once per version of the message. */
    public List linkPreviewsOf(ChatMessage message) {
        String key = message.id + "@" + message.editedAt;
        FloatState state = linkPreviews.get(key);
        if (state == null) {
            state = new FloatState(Collections.emptyList());
            linkPreviews.put(key, state);
            MessageJobsKt.launchLinkPreviews(this, message, state);
        }
        return (List) state.getValue();
    }

    // Attachments

    /** The file's name as its provider gives it, else the last part of its path. */
    public String resolveFileName(android.net.Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                    new String[] {android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    String name = cursor.getString(0);
                    if (name != null && !name.isBlank()) {
                        return name;
                    }
                }
            } catch (RuntimeException e) {
                // The provider could not say; the path is used instead.
            }
        }
        String last = uri.getLastPathSegment();
        return last == null || last.isBlank() ? "file" : last;
    }

    /**
     * Uploads the file at path (a file path or a content:// or file:// address) for roomId's next
     * message; it shows as uploading until the server has it.
     */
    public void attachFile(String roomId, String path) {
        String trimmed = path == null ? "" : path.trim();
        Room room = roomById(roomId);
        if (trimmed.isEmpty() || room == null) {
            return;
        }
        android.net.Uri uri = trimmed.contains("://") ? android.net.Uri.parse(trimmed) : android.net.Uri.fromFile(new java.io.File(trimmed));
        String localId = "upload-" + UUID.randomUUID();
        uploadSources.put(localId, uri);
        ArrayList list = new ArrayList(pendingAttachmentsOf(roomId));
        list.add(new Attachment(localId, roomId, null, resolveFileName(uri), "application/octet-stream", 0L, "uploading",
                false));
        putPendingAttachments(roomId, list);
        attachPath.setValue("");
        MessageJobsKt.launchUpload(this, new ChannelCallback(0, this, localId), uri, roomInfo(room), sessionVersion);
    }

    /** An upload ended (ChannelCallback kind 0): its entry becomes the server's attachment, or shows why it failed. */
    void uploadEnded(String localId, Object result) {
        Throwable failure = MessageJobsKt.resultFailure(result);
        Map all = (Map) pendingAttachments.getValue();
        for (Object key : all.keySet()) {
            List list = (List) all.get(key);
            ArrayList updated = new ArrayList();
            boolean found = false;
            for (Object element : list) {
                Attachment attachment = (Attachment) element;
                if (attachment.id.equals(localId)) {
                    found = true;
                    updated.add(failure == null ? MessageJobsKt.resultValue(result)
                            : new Attachment(attachment.id, attachment.roomId, null, attachment.filename,
                                    attachment.mimeType, 0L, "failed", false,
                                    messageOrDefault("The file could not be uploaded.", failure)));
                } else {
                    updated.add(attachment);
                }
            }
            if (found) {
                putPendingAttachments((String) key, updated);
                return;
            }
        }
    }

    /** Takes an attachment off roomId's next message. */
    public void removePendingAttachment(String roomId, Attachment attachment) {
        ArrayList list = new ArrayList(pendingAttachmentsOf(roomId));
        list.remove(attachment);
        putPendingAttachments(roomId, list);
    }

    /** Downloads an attachment's file into the app's download folder. */
    public void downloadAttachment(Attachment attachment) {
        Map all = new LinkedHashMap((Map) downloads.getValue());
        all.put(attachment.id, "Downloading\u2026");
        downloads.setValue(all);
        java.io.File folder = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) {
            folder = new java.io.File(context.getFilesDir(), "downloads");
        }
        MessageJobsKt.launchDownload(this, attachment, folder, sessionVersion);
    }

    void downloadEnded(long version, String attachmentId, java.io.File file, Throwable error) {
        if (version != sessionVersion) {
            return;
        }
        Map all = new LinkedHashMap((Map) downloads.getValue());
        all.put(attachmentId, file != null ? "Saved to " + file.getPath()
                : messageOrDefault("The file could not be downloaded.", error));
        downloads.setValue(all);
    }

    /** The download status of an attachment, or null before any download. */
    public String downloadStatus(String attachmentId) {
        return (String) ((Map) downloads.getValue()).get(attachmentId);
    }

    /** The image, error and loading states of an image attachment; its load starts the first time. */
    public MutableValue[] imageOf(Attachment attachment) {
        MutableValue[] states = imageStates.get(attachment.id);
        if (states == null) {
            states = new MutableValue[] {new MutableValue(null), new MutableValue(null), new MutableValue(Boolean.FALSE)};
            imageStates.put(attachment.id, states);
            ImageAttachment image = new ImageAttachment(attachment.id, attachment.roomId, attachment.messageId,
                    attachment.filename, attachment.mimeType, attachment.byteSize, attachment.status,
                    attachment.previewReady);
            MessageJobsKt.launchImage(this, image, states[0], states[1], states[2]);
        }
        return states;
    }

    // Documents and links to a message

    void documentLoaded(long version, String roomId, JSONObject document) {
        if (version != sessionVersion) {
            return;
        }
        Map all = new LinkedHashMap((Map) roomDocuments.getValue());
        all.put(roomId, document);
        roomDocuments.setValue(all);
    }

    /** The room's document card (its JSON), or null. */
    public JSONObject documentOf(String roomId) {
        return (JSONObject) ((Map) roomDocuments.getValue()).get(roomId);
    }

    /** The message a link asked to show, or null. */
    public String getTargetMessageId() {
        return (String) targetMessageId.getValue();
    }

    /** When a link named a message of the open room that is not loaded yet, older pages are loaded until it is. */
    void findTargetMessage(String roomId) {
        String target = getTargetMessageId();
        if (target == null || !roomId.equals(getActiveRoomId()) || containsMessage(messagesOf(roomId), target)) {
            return;
        }
        if (pendingIds.contains(roomId)) {
            return;
        }
        if (hasOlderMessages(roomId)) {
            pendingIds.add(roomId);
            MessageJobsKt.launchFindMessage(this, roomId, target, sessionVersion);
        } else {
            messageSearchEnded(sessionVersion, roomId, target);
        }
    }

    /** The search for a linked message ended: a message that is not in the room is said to be gone. */
    void messageSearchEnded(long version, String roomId, String messageId) {
        if (version != sessionVersion || !messageId.equals(getTargetMessageId())
                || containsMessage(messagesOf(roomId), messageId)) {
            return;
        }
        targetMessageId.setValue(null);
        setErrorMessage("That message could not be found.");
    }

    // ---- links and intents, push ----

    /**
     * The message a link asked to show, as a pending scroll: room id to message id (a Map of String
     * to String, at most one entry: the last link's). The room's message list scrolls to the
     * message once it is loaded (scrollToMessageCoroutine, through ScrollToMessageEffect) and then
     * drops the room's entry; targetMessageId keeps naming the message, so it stays marked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final androidx.compose.runtime.MutableState<Map<String, String>> activeFlow =
            (androidx.compose.runtime.MutableState) newState(Collections.emptyMap());

    /**
     * A link that asked to sign in first: it opens once an account of its Space (or any account,
     * when the link names no Space) is signed in.
     */
    public MeetingLink pendingLink;

    /** The message a link asked to show in a room, until the room's list scrolled to it. */
    public String getScrollTarget(String roomId) {
        return roomId == null ? null : activeFlow.getValue().get(roomId);
    }

    /** A room was opened (by a link, an intent or the user): the message it names, if any, is the one to scroll to. */
    void showRoomMessage(String roomId, String messageId) {
        activeFlow.setValue(roomId == null || messageId == null
                ? Collections.<String, String>emptyMap() : Collections.singletonMap(roomId, messageId));
    }

    /** A session became usable: a link that waited for it opens now; one for another Space is dropped. */
    void openPendingLink() {
        MeetingLink link = pendingLink;
        Account current = getCurrentUser();
        if (link == null || current == null) {
            return;
        }
        pendingLink = null;
        if (link.serverUrl != null) {
            String server = ServerUrls.parse(link.serverUrl);
            if (server == null || !server.equals(ServerUrls.parse(current.serverUrl))) {
                return;
            }
        }
        String message = getErrorMessage();
        if (message != null && message.endsWith("to open that link.")) {
            setErrorMessage(null);
        }
        loadRoomMessages(link);
    }

    /**
     * Signing an account out retires this install's push device for it: the Space forgets the
     * device and the push endpoint the registration (PushDeviceRegistrar.unregister, which keeps a
     * pending record for the registration job when the endpoint cannot be reached). The Space
     * request reads the account's tokens before forgetAccount drops them.
     */
    void unregisterPush(Account account) {
        if (accountFormatter.prefs.getString("device." + account.id, null) == null || !pushSignOuts.add(account.id)) {
            return;
        }
        PushSignOutKt.unregisterPushDevice(this, account).invokeOnCompletion(error -> {
            pushSignOuts.remove(account.id);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The accounts whose push device is being retired (a sign-out asks once, however it is reached). */
    final Set<String> pushSignOuts = java.util.Collections.synchronizedSet(new HashSet<>());

    // ---- live updates ----

    /**
     * The cursor of the last socket event seen ("seq"), which each join hands the server so that it
     * can say whether events were missed meanwhile; -1 until the session's first socket is up.
     */
    long eventCursor = -1L;

    /** Someone else started typing in roomId: shown for TYPING_MILLIS unless renewed or stopped. */
    void typingStarted(String roomId, String userId) {
        UserProfile me = getCurrentUser2();
        if (roomId.isEmpty() || userId.isEmpty() || (me != null && me.id.equals(userId))) {
            return;
        }
        Map all = new LinkedHashMap((Map) typing.getValue());
        Map inRoom = all.get(roomId) == null ? new LinkedHashMap() : new LinkedHashMap((Map) all.get(roomId));
        inRoom.put(userId, System.currentTimeMillis() + TYPING_MILLIS);
        all.put(roomId, inRoom);
        typing.setValue(all);
    }

    /** Someone stopped typing in roomId (or sent their message): their notice goes. */
    void typingStopped(String roomId, String userId) {
        Map all = (Map) typing.getValue();
        Map inRoom = (Map) all.get(roomId);
        if (inRoom == null || !inRoom.containsKey(userId)) {
            return;
        }
        Map kept = new LinkedHashMap(all);
        Map users = new LinkedHashMap(inRoom);
        users.remove(userId);
        if (users.isEmpty()) {
            kept.remove(roomId);
        } else {
            kept.put(roomId, users);
        }
        typing.setValue(kept);
    }

    /** A room changed on the Space: the room the event carries replaces the listed one, else the list is fetched again. */
    void roomChanged(JSONObject room) {
        if (room != null) {
            upsertRoom(ChatUtils.parseRoom(room));
        } else {
            lastRefreshAt = 0L;
            refreshRooms();
        }
    }

    /**
     * A message was posted, edited, deleted or reacted to. The room comes along as this user sees
     * it (last message, unread counts) and replaces its entry in the rooms list. A new message joins
     * its room's loaded messages (or its thread's loaded replies); a changed one replaces its loaded
     * copy. Rooms and threads that are not loaded are left to their first load.
     */
    void liveMessage(String type, JSONObject payload) {
        roomChanged(payload.optJSONObject("room"));
        JSONObject item = payload.optJSONObject("message");
        if (item == null) {
            return;
        }
        ChatMessage message = ChatUtils.parseMessage(item);
        if (message.id.isEmpty()) {
            return;
        }
        boolean created = type.equals("message.created");
        if (created && message.sender != null) {
            typingStopped(message.roomId, message.sender.id);
        }
        MutableState state = message.parentId == null ? roomMessages : threadReplies;
        String key = message.parentId == null ? message.roomId : message.parentId;
        Map all = (Map) state.getValue();
        List current = (List) all.get(key);
        if (current != null && (created || containsMessage(current, message.id))) {
            updateMessage(message);
        }
    }

    static boolean containsMessage(List messages, String id) {
        for (Object element : messages) {
            if (((ChatMessage) element).id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Puts room in the rooms list in place of the entry with its id, or at the end when it is new. */
    void upsertRoom(Room room) {
        if (room.id.isEmpty()) {
            return;
        }
        ArrayList updated = new ArrayList(getRooms());
        boolean replaced = false;
        for (int i = 0; i < updated.size(); i++) {
            if (((Room) updated.get(i)).id.equals(room.id)) {
                updated.set(i, room);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            updated.add(room);
        }
        rooms.setValue(updated);
    }

    /**
     * A call started, changed or ended (the server's record of it). The invite held for the user is
     * replaced by the newer record (and dropped once it no longer rings or runs); a call that now
     * rings for this user, while none is held, is held and rings.
     */
    void liveCall(JSONObject call) {
        if (call == null) {
            return;
        }
        CallPayload invite;
        try {
            invite = CallUiUtils.parseCallPayload(call);
        } catch (Exception unreadable) {
            return;
        }
        // calls (S): the session of the call the user is in hears of it too
        callUpdated(invite);
        CallPayload held = getHeldInvite();
        if (held != null && held.callId.equals(invite.callId)) {
            setActiveCall(invite);
            updateCallState();
            return;
        }
        UserProfile me = getCurrentUser2();
        if (held == null && me != null && CallMonitorCoroutine.stateOf(new CallEvent(invite), me.id,
                System.currentTimeMillis(), RING_MILLIS, null) == CallState.RINGING) {
            setActiveCall(invite);
        }
    }

    /**
     * The server counted events this socket missed since the cursor (the app was away or the socket
     * was down): the rooms are loaded again and each loaded room catches up on its newer messages
     * (DelayedActionCoroutine kind 5).
     */
    void socketMissed(SocketHandle handle) {
        if (handle != socket) {
            return;
        }
        lastRefreshAt = 0L;
        refreshRooms();
        for (Object entry : getReadCursors().entrySet()) {
            Map.Entry room = (Map.Entry) entry;
            List loaded = (List) room.getValue();
            if (loaded.isEmpty()) {
                continue;
            }
            long after = ((ChatMessage) loaded.get(loaded.size() - 1)).roomSequence;
            CoroutineLauncher.launch(scope, null,
                    new DelayedActionCoroutine(this, sessionVersion, null, 5, (String) room.getKey(), after), 3);
        }
    }

    /**
     * A catch-up page arrived for the session generation it was asked for: the messages after the
     * room's last loaded one join it, or, when the gap was longer than a page (newest), the newest
     * page replaces what was loaded.
     */
    void liveMessagesLoaded(long version, String roomId, JSONObject body, boolean newest) {
        if (version != sessionVersion) {
            return;
        }
        List page = parseMessages(body.optJSONArray("messages"), true);
        Map all = new LinkedHashMap(getReadCursors());
        List current = (List) all.get(roomId);
        if (current == null) {
            return;
        }
        if (newest) {
            all.put(roomId, mergeMessages(Collections.emptyList(), page));
            if (body.optBoolean("has_more", false)) {
                historyComplete.remove(roomId);
            } else {
                historyComplete.add(roomId);
            }
        } else {
            all.put(roomId, mergeMessages(current, page));
        }
        roomMessages.setValue(all);
    }

    // ---- settings panel, Spaces and accounts, rooms and channels ----

    /** The preferences the appearance choice is kept in; MainActivity reads it there on start. */
    static final String ACCOUNT_PREFS = "relaii.account";

    /** The appearance choice (an Appearance; the settings panel reads it as a ThemeOption). */
    public final MutableState themeState = newState(Appearance.System);
    /** The two-factor setup key under the names the settings panel reads it by (the mfaSecret state). */
    public final MutableState mfaSecretState;
    public final MutableState setupKey;
    /** The recovery codes to show once, under the name the account rows read them by. */
    public final MutableState mfaCodes = recoveryCodes;
    /** The public channels the join screen offers (a List of Room), as the Space's directory lists them. */
    public final MutableState directory = newState(Collections.emptyList());
    /** The member lists asked for: room id to the room's members (a List of DraftHolder). */
    public final MutableState roomMembers = newState(Collections.emptyMap());

    /** The choice stored on this device, or System when there is none. */
    static Appearance storedAppearance(Context context) {
        return Appearance.fromKey(context.getSharedPreferences(ACCOUNT_PREFS, 0).getString("appearance", null));
    }

    /**
     * Keeps the appearance choice on this device and makes it the current one; the signed-in
     * screen applies it to the system bars at once, and MainActivity on the next start.
     */
    public void updateAppearance(AppearanceSetting choice) {
        if (choice == null) {
            return;
        }
        context.getSharedPreferences(ACCOUNT_PREFS, 0).edit().putString("appearance", choice.key).apply();
        themeState.setValue(choice);
    }

    /** The stored accounts (a List of Account), under the name the settings panel lists them by. */
    public List getOngoingCalls() {
        return getAccounts();
    }

    /** True while a view-model action or a session load runs; the buttons that start another are off. */
    public boolean isBusy() {
        return getLoading();
    }

    /** The busy flag (isBusy) under the name the account rows read it by. */
    public boolean isLoading() {
        return isBusy();
    }

    /** The busy flag (isBusy) under the name the settings panel and the start's permission step read it by. */
    public boolean isSpeakerOn() {
        return isBusy();
    }

    /** A JSON object with one field (org.json's put declares a checked exception). */
    static JSONObject jsonOf(String name, Object value) {
        try {
            return new JSONObject().put(name, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Sets which activity the Space notifies the user about ("all", "mentions" or "none"); the
     * profile the Space answers with replaces the current one.
     */
    public void updatePreference(String level) {
        if (level == null || getCurrentUser2() == null) {
            return;
        }
        setErrorMessage(null);
        // Sent as POST: the API client's connection cannot send PATCH, and the Space takes either.
        SpaceRequest.send(this, "POST", "/me", null, jsonOf("notification_preference", level), (body, error) -> {
            if (error != null) {
                setErrorMessage(messageOrDefault("Could not save the notification setting.", error));
                return;
            }
            JSONObject user = body.optJSONObject("user");
            currentProfile.setValue(ChatUtils.parseUser(user != null ? user : body));
        });
    }

    /**
     * Signs the active account out of its Space on this device: the Space ends the session (the
     * request takes the session's tokens before they are dropped), the push device is retired,
     * and the account's tokens and entry are forgotten. The next stored account becomes active;
     * with none left the sign-in form shows.
     */
    public void signOut() {
        Account account = getCurrentUser();
        if (account == null || isBusy()) {
            return;
        }
        endSession(account);
        if (getCurrentUser() != null) {
            restoreSession(new InitialSyncAction(this, null, 0));
        }
    }

    /**
     * Signs one stored account out on this device (the switcher's remove): the active one as
     * signOut does; another one loses its push device, tokens and entry, and the active account
     * stays.
     */
    public void signOut(Account account) {
        Account current = getCurrentUser();
        if (account == null || isBusy()) {
            return;
        }
        if (current != null && current.id.equals(account.id)) {
            signOut();
            return;
        }
        forgetAccount(account);
    }

    /**
     * Shows the sign-in form for another account: the stored accounts stay, and the active one
     * comes back on the next start unless the new sign-in replaces it.
     */
    public void addAccount() {
        if (isBusy() || getCurrentUser() == null) {
            return;
        }
        activate(null);
        setErrorMessage(null);
    }

    /** Opens a room of the list. */
    public void selectRoom(String roomId) {
        openRoom(roomId, null);
    }

    /** Opens a room at one of its messages (a search hit, or the message a join was asked for). */
    public void openMessage(String roomId, String messageId) {
        openRoom(roomId, messageId);
    }

    /** The room as the room screens hold it (RoomInfo), made from a listed room. */
    public static RoomInfo roomInfo(ChatRoom room) {
        UnreadInfo unread = room.unread;
        ReadCounters counters = unread == null ? null : new ReadCounters(unread.lastReadSequence, unread.count, unread.mentions);
        return new RoomInfo(room.id, room.kind, room.name, room.topic, room.lastSequence, counters, room.muted, room.slug,
                room.visibility, room.memberCount, room.membershipId, room.role, room.starred, room.isMember,
                room.archivedAt, room.isLocal, room.contentRevision);
    }

    /** The listed room with roomId, or null. */
    public Room listedRoom(String roomId) {
        for (Object element : getRooms()) {
            if (((Room) element).id.equals(roomId)) {
                return (Room) element;
            }
        }
        return null;
    }

    /**
     * Puts rooms the Space answered with (a join, a new channel, a changed membership) into the
     * rooms list for session generation version: a room already listed is replaced in place, a
     * new one goes first. A room the user is not a member of leaves the list.
     */
    public void mergeMessages(List added, long version) {
        if (version != sessionVersion) {
            return;
        }
        ArrayList updated = new ArrayList(getRooms());
        int insertAt = 0;
        for (Object element : added) {
            Room room = (Room) element;
            int at = -1;
            for (int i = 0; i < updated.size(); i++) {
                if (((Room) updated.get(i)).id.equals(room.id)) {
                    at = i;
                    break;
                }
            }
            if (!room.isMember) {
                if (at >= 0) {
                    updated.remove(at);
                }
            } else if (at >= 0) {
                updated.set(at, room);
            } else {
                updated.add(insertAt++, room);
            }
        }
        rooms.setValue(updated);
        // The directory shows the same rooms with their new membership.
        ArrayList listed = new ArrayList(getDirectory());
        for (Object element : added) {
            Room room = (Room) element;
            for (int i = 0; i < listed.size(); i++) {
                if (((Room) listed.get(i)).id.equals(room.id)) {
                    listed.set(i, room);
                }
            }
        }
        directory.setValue(listed);
    }

    public List getDirectory() {
        return (List) directory.getValue();
    }

    /** Loads the rooms the join screen offers: the joined rooms and the public channels (GET /rooms?scope=all). */
    public void loadDirectory() {
        if (getCurrentUser2() == null) {
            return;
        }
        SpaceRequest.send(this, "GET", "/rooms", Collections.singletonMap("scope", "all"), null, (body, error) -> {
            if (error != null) {
                setErrorMessage(messageOrDefault("Could not load the channels of this Space.", error));
                return;
            }
            directory.setValue(parseRooms(body.optJSONArray("rooms")));
        });
    }

    static ArrayList parseRooms(JSONArray list) {
        ArrayList parsed = new ArrayList();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null) {
                    parsed.add(ChatUtils.parseRoom(item));
                }
            }
        }
        return parsed;
    }

    /**
     * Joins a room (POST /rooms/{id}/join, JoinRoomContinuation): the joined room goes into the
     * list and opens, and onJoined gets it; when the join fails, onFailed (if any) gets the
     * message the screen shows.
     */
    public void joinRoom(RoomInfo room, final ln0 onJoined, final ln0 onFailed) {
        final long version = sessionVersion;
        final boolean[] joined = {false};
        final ln0 done = value -> {
            joined[0] = true;
            return onJoined == null ? UnitValue.INSTANCE : onJoined.g(value);
        };
        CoroutineJob job = CoroutineLauncher.launch(scope, null,
                (receiver, completion) -> new JoinRoomContinuation(this, room, done, null)
                        .g(ContinuationView.of((Continuation) completion)), 3);
        job.invokeOnCompletion(cause -> {
            if (!joined[0] && onFailed != null && version == sessionVersion) {
                String message = getErrorMessage();
                onFailed.g(message != null ? message : "The channel could not be joined.");
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Creates a channel (CreateChannelJob): the new channel goes into the list and opens, then
     * onCreated gets it. A name that is blank once trimmed is refused here, as the create button
     * refuses it, without asking the Space.
     */
    public void createChannel(String name, String visibility, String topic, Shape2 onCreated) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty() || getCurrentUser2() == null) {
            return;
        }
        setErrorMessage(null);
        CreateChannelJob job = new CreateChannelJob(this, trimmed, visibility == null ? "" : visibility,
                topic == null ? "" : topic, onCreated);
        launchJob((receiver, completion) -> job.invoke((Continuation) completion));
    }

    /**
     * Changes the user's own membership of a room (/rooms/{id}/members/me with body, e.g.
     * {"starred": true}); the room the Space answers with replaces the listed one. update makes
     * the listed room's new state when the answer carries no room. Sent as POST: the API client's
     * connection cannot send PATCH, and the Space takes either for this update.
     */
    public void patchRoom(RoomInfo room, JSONObject body, ln0 update) {
        SpaceRequest.send(this, "POST", "/rooms/" + android.net.Uri.encode(room.roomId) + "/members/me", null, body,
                (answer, error) -> {
                    if (error != null) {
                        setErrorMessage(messageOrDefault("The conversation could not be updated.", error));
                        return;
                    }
                    JSONObject changed = answer.optJSONObject("room");
                    Room next;
                    if (changed != null) {
                        next = ChatUtils.parseRoom(changed);
                    } else {
                        Room listed = listedRoom(room.roomId);
                        if (listed == null || update == null) {
                            return;
                        }
                        next = (Room) update.g(listed);
                    }
                    mergeMessages(Collections.singletonList(next), sessionVersion);
                });
    }

    /**
     * Loads a room's details (GET /rooms/{id}) into the list and, with members, its member list
     * (GET /rooms/{id}/members) into roomMembers, for the room sheet about to show. Answers for an
     * older session generation than version are dropped.
     */
    public void prefetchRoom(String roomId, long version, boolean members) {
        if (roomId == null || version != sessionVersion) {
            return;
        }
        String path = "/rooms/" + android.net.Uri.encode(roomId);
        SpaceRequest.send(this, "GET", path, null, null, (body, error) -> {
            if (error == null) {
                Room room = ChatUtils.parseRoom(body.has("room") ? body.optJSONObject("room") : body);
                if (listedRoom(room.id) != null) {
                    mergeMessages(Collections.singletonList(room), version);
                }
            }
        });
        if (members) {
            loadMembers(roomId);
        }
    }

    /**
     * Searches the messages of the user's rooms (GET /search?q=); onResults gets the hits, a List
     * of MessageWithRoom, newest first. A failed search shows why and gives no results.
     */
    public void searchMessages(String query, ln0 onResults) {
        if (query == null || getCurrentUser2() == null) {
            return;
        }
        SpaceRequest.send(this, "GET", "/search", Collections.singletonMap("q", query), null, (body, error) -> {
            ArrayList hits = new ArrayList();
            if (error != null) {
                setErrorMessage(messageOrDefault("The search did not work.", error));
            } else {
                JSONArray list = body.optJSONArray("results");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject item = list.optJSONObject(i);
                    JSONObject message = item == null ? null : item.optJSONObject("message");
                    JSONObject room = item == null ? null : item.optJSONObject("room");
                    if (message != null && room != null) {
                        hits.add(new MessageWithRoom(ChatUtils.parseMessage(message), roomInfo(ChatUtils.parseRoom(room))));
                    }
                }
            }
            onResults.g(Collections.unmodifiableList(hits));
        });
    }

    /** What the invitation sheet shows of the invitation it created (an InvitationResult), or null before one. */
    public final MutableState invitation = newState(null);

    /** The signed-in user as the invitation sheet's heading names them: user@space, or "" signed out. */
    @Override
    public String getCurrentUserId() {
        UserProfile me = getCurrentUser2();
        if (me == null) {
            return "";
        }
        return me.qualifiedId != null && !me.qualifiedId.isBlank() ? me.qualifiedId : me.username;
    }

    @Override
    public Object createInvitation(String email, boolean admin, boolean sendEmail, Continuation continuation) {
        return InviteJobsKt.createInvitationFor(this, email, admin, sendEmail, continuation);
    }

    /** The invitation sheet opens afresh: no invitation yet; the Space says whether it delivers email itself. */
    public void startInvitation() {
        invitation.setValue(null);
        SpaceRequest.send(this, "GET", "/me", null, null, (body, error) -> {
            if (error == null) {
                JSONObject server = body.optJSONObject("server");
                isConnectingFlow.setValue(server != null && server.optBoolean("email_delivery", false));
            }
        });
    }

    /**
     * Creates the invitation the sheet describes (createInvitation): busy is on while the Space
     * answers; a refusal puts its reason in error, and an address refused as not valid also marks
     * the field invalid.
     */
    public void invite(String email, boolean admin, boolean sendEmail, ae1 busy, ae1 invalid, ae1 error) {
        if (getCurrentUser2() == null || (Boolean) busy.getValue()) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        CoroutineJob job = CoroutineLauncher.launch(scope, null,
                (receiver, completion) -> createInvitation(email.trim(), admin, sendEmail, (Continuation) completion), 3);
        job.invokeOnCompletion(cause -> {
            busy.setValue(Boolean.FALSE);
            if (cause != null && !(cause instanceof CancellationException)) {
                error.setValue(messageOrDefault("The invitation could not be created.", cause));
                if (cause instanceof ApiException && ((ApiException) cause).code == 422) {
                    invalid.setValue(Boolean.TRUE);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The loaded members of a room (a List of DraftHolder), or null while they are not loaded. */
    public List getMembers(String roomId) {
        return roomId == null ? null : (List) ((Map) roomMembers.getValue()).get(roomId);
    }

    /** Loads a room's members (GET /rooms/{id}/members) into roomMembers. */
    public void loadMembers(String roomId) {
        SpaceRequest.send(this, "GET", "/rooms/" + android.net.Uri.encode(roomId) + "/members", null, null,
                (body, error) -> {
                    if (error != null) {
                        setErrorMessage(messageOrDefault("Could not load the members.", error));
                        return;
                    }
                    JSONArray list = body.optJSONArray("members");
                    ArrayList parsed = new ArrayList();
                    if (list != null) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject item = list.optJSONObject(i);
                            if (item != null) {
                                parsed.add(ChatUtils.parseMembership(item));
                            }
                        }
                    }
                    Map all = new LinkedHashMap((Map) roomMembers.getValue());
                    all.put(roomId, Collections.unmodifiableList(parsed));
                    roomMembers.setValue(all);
                });
    }

    // ---- settings: what the settings panel's actions run (CallActionTask, IndexedSuspendTask, SuspendTask) ----

    /**
     * Ends the session of account on this device: its push device is retired, the Space ends the
     * session (the request takes the session's tokens before they are dropped) and the account's
     * tokens and entry are forgotten; the next stored account, if any, becomes active.
     */
    void endSession(Account account) {
        unregisterPush(account);
        // Started undispatched so that it reads the session before forgetAccount drops it; its
        // answer belongs to the old session and is dropped.
        CoroutineLauncher.launch(scope, null,
                new SpaceRequest(this, "POST", "/auth/logout", null, new JSONObject(), sessionVersion, (body, error) -> {
                }, null), 1);
        forgetAccount(account);
        setErrorMessage(null);
    }

    /** Closes a dialog or a sheet of the signed-in screen; it opens none of its own, so nothing is held. */
    public void setPendingDialog(Object dialog) {
    }

    public void setPendingSheet(Object sheet) {
    }

    /**
     * The downloaded messages of the active account, under the name the settings panel's "clear
     * downloaded messages" action sets them by: it passes null, which drops them.
     */
    public void setCurrentUser(Void none) {
        dropDownloadedMessages();
    }

    /** Drops the messages downloaded for the active account; each room loads them again when shown. */
    void dropDownloadedMessages() {
        clearMessages();
        loadedRooms.clear();
        pageLoaded.clear();
    }

    /** While account is still the active one, the room on screen (if any) loads its newest messages again. */
    void reloadShownRoom(Account account) {
        Account active = getCurrentUser();
        String roomId = getActiveRoomId();
        if (account != null && active != null && active.id.equals(account.id) && roomId != null) {
            roomShown(roomId);
        }
    }

    // ---- calls (S): starting, joining, answering and leaving calls; the call screen's controls ----

    /** The call the user is in (a CallPayload), or null. */
    public final MutableState currentCallState = newState(null);
    /** A call waiting on the pre-join screen (a CallParams), or null. */
    public final MutableState pendingCallState = newState(null);
    /** True while a call is being started (its request to the Space is on its way). */
    public final MutableState accountStatus = newState(Boolean.FALSE);
    /** The permissions a call waits for (a List of String), or null; the activity asks for them. */
    public final MutableState callPermissionRequest = newState(null);
    /** The "Join the call" label a room shows for its call in progress: room id to label. */
    public final MutableState callJoinLabels = newState(Collections.emptyMap());
    /** Calls turned down or dismissed on this device (they do not ring again). */
    public Set knownRoomIds = Collections.emptySet();
    /** Grows with every call start; a start that finds a newer one is stale. */
    public int callGeneration;
    /** The session id the call the user is in was joined with (sent again when leaving). */
    public String callSessionId;
    /** What runs once the permissions of callPermissionRequest are granted. */
    ActionCallback callPermissionCallback;

    /** The state that holds the call session (the activity's getActiveSession reads it too). */
    public MutableState getCallEndTime() {
        return activeSession;
    }

    /** The call session the user is in, or null. */
    public CallSession getSettings() {
        return (CallSession) activeSession.getValue();
    }

    public CallSession getCallSession() {
        return getSettings();
    }

    public CallSession session() {
        return getSettings();
    }

    /** The call the user is in, or null. */
    public CallPayload getCurrentCall() {
        return (CallPayload) currentCallState.getValue();
    }

    public CallPayload currentCall() {
        return getCurrentCall();
    }

    public CallPayload getActiveCall() {
        return getCurrentCall();
    }

    /** Makes call the one the user is in (null: none). */
    public void setActiveInvite(CallPayload call) {
        currentCallState.setValue(call);
    }

    /** The invite that rings for the user (the held invite), or null. */
    public CallPayload getIncomingCall() {
        return getHeldInvite();
    }

    public CallPayload incomingCall() {
        return getHeldInvite();
    }

    public void setIncomingCall(CallPayload invite) {
        setActiveCall(invite);
    }

    /** The same as setIncomingCall, under the names the call start clears the ringing invite by. */
    public void setReplyTarget(CallPayload invite) {
        setIncomingCall(invite);
    }

    public void setActiveRoom(CallPayload invite) {
        setIncomingCall(invite);
    }

    /** The call waiting on the pre-join screen, or null. */
    public CallParams getSearchState() {
        return (CallParams) pendingCallState.getValue();
    }

    public CallParams pendingCall() {
        return getSearchState();
    }

    public void setPendingCall(CallParams params) {
        pendingCallState.setValue(params);
    }

    /** The pending socket (re)connect, under the name a call answer checks it by. */
    public CoroutineJob getRefreshJob() {
        return refreshJob;
    }

    /** Connects the live socket now (so the call's events arrive). */
    public void startRefresh() {
        socketAttempts = 0;
        performDelayed(0L);
    }

    public void setNotice(String message) {
        setErrorMessage(message);
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** The label of a call to join: the caller's name, else what kind of call it is. */
    public static String callLabel(CallPayload call) {
        String name = CallUiUtils.getDisplayName(call);
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        return "video".equals(call.media) ? "Video meeting" : "Call";
    }

    /** Calls can be made while somebody is signed in. */
    public boolean isVideoOn() {
        return getCurrentUser() != null;
    }

    /** A call may be joined now: somebody is signed in and no start is on its way. */
    public boolean canJoinCall() {
        return getCurrentUser() != null && !(Boolean) accountStatus.getValue();
    }

    /**
     * Starts the call of params (a new call in its room, or its existing call), with video when
     * videoEnabled. A call the user is in is left first. The start runs as CallStartJob under a new
     * call generation, so a later start makes this one stale.
     */
    public void startCall(CallStartParams params, boolean videoEnabled) {
        Account account = getCurrentUser();
        if (account == null) {
            return;
        }
        CallSession previous = getSettings();
        if (previous != null) {
            previous.onEnded = null;
            previous.hangUp();
            activeSession.setValue(null);
            setActiveInvite(null);
            callSessionId = null;
        }
        int generation = ++callGeneration;
        accountStatus.setValue(Boolean.TRUE);
        setPendingCall(null);
        CallApiKt.launchCallStart(this, new CallStartJob(this, account.serverUrl, "", videoEnabled, params, generation));
    }

    /** The same as startCall, for the call an invite asks to join. */
    public void joinCall(CallStartParams params, boolean videoEnabled) {
        startCall(params, videoEnabled);
    }

    /**
     * Asks for the permissions a call needs (the microphone, and the camera for a video call with
     * the camera chosen); then runs onGranted. With them granted already it runs at once.
     */
    public void requestCall(String media, boolean camera, ActionCallback onGranted) {
        ArrayList missing = new ArrayList();
        if (!hasPermission("android.permission.RECORD_AUDIO")) {
            missing.add("android.permission.RECORD_AUDIO");
        }
        if ("video".equals(media) && camera && !hasPermission("android.permission.CAMERA")) {
            missing.add("android.permission.CAMERA");
        }
        if (missing.isEmpty()) {
            onGranted.invoke();
            return;
        }
        callPermissionCallback = onGranted;
        callPermissionRequest.setValue(Collections.unmodifiableList(missing));
    }

    /** The activity's permission request ended: the waiting call starts when the microphone may be used. */
    public void callPermissionsResult() {
        ActionCallback waiting = callPermissionCallback;
        callPermissionCallback = null;
        callPermissionRequest.setValue(null);
        if (waiting == null) {
            return;
        }
        if (hasPermission("android.permission.RECORD_AUDIO")) {
            waiting.invoke();
        } else {
            setErrorMessage("Relaii needs the microphone for calls.");
        }
    }

    /** Starts a call in roomId from the room's call buttons: it waits on the pre-join screen. */
    public void startRoomCall(String roomId, boolean video) {
        if (roomId == null || getCurrentUser() == null) {
            return;
        }
        setPendingCall(new CallParams(video ? "Video call" : "Call", video ? "video" : "audio", roomId, null, video, true));
    }

    /** The pre-join screen's Join: asks for the permissions, then starts the call. */
    public void confirmPendingCall() {
        CallParams pending = getSearchState();
        if (pending == null || (Boolean) accountStatus.getValue()) {
            return;
        }
        requestCall(pending.mode, pending.accepted, new CallParamsCallback(this, pending, 3));
    }

    public void cancelPendingCall() {
        setPendingCall(null);
    }

    /** The pre-join screen's camera and microphone choices. */
    public void setPendingDevices(boolean camera, boolean microphone) {
        CallParams pending = getSearchState();
        if (pending != null) {
            setPendingCall(pending.withDevices(camera, microphone));
        }
    }

    /** Leaves the call the user is in. */
    public void endCall() {
        CallSession session = getSettings();
        CallPayload call = getCurrentCall();
        if (session != null) {
            session.hangUp();
            return;
        }
        if (call != null) {
            // No session (the start failed half way): the Space is told, the call screen closes.
            String sessionId = callSessionId;
            resetCallState();
            CallApiKt.postCallAction(this, "/calls/" + call.callId + "/leave", CallRequests.leaveBody(sessionId));
        }
    }

    /** Leaves the call the user is in, or turns down the invite that rings. */
    public void leaveCall() {
        if (getSettings() != null || getCurrentCall() != null) {
            endCall();
            return;
        }
        CallPayload invite = getIncomingCall();
        if (invite != null) {
            declineCall(invite);
        }
    }

    /** Turns down an invite: it stops ringing here and the Space is told. */
    public void declineCall(CallPayload invite) {
        knownRoomIds = ChatErrors.add(knownRoomIds, invite.callId);
        CallBookkeeping.decline(invite.callId);
        IncomingCallAlerts.remove(invite.callId);
        context.getSystemService(android.app.NotificationManager.class).cancel("relaii-call", invite.callId.hashCode());
        if (getHeldInvite() != null && getHeldInvite().callId.equals(invite.callId)) {
            setIncomingCall(null);
        }
        clearActiveCall(invite.callId);
        CallApiKt.postCallAction(this, "/calls/" + invite.callId + "/decline", new JSONObject());
    }

    /** Answers the invite that rings (the call screen's Answer): it is joined with its own media. */
    public void answerIncomingCall(boolean withVideo) {
        CallPayload invite = getIncomingCall();
        if (invite == null || !canJoinCall()) {
            return;
        }
        setIncomingCall(null);
        context.getSystemService(android.app.NotificationManager.class).cancel("relaii-call", invite.callId.hashCode());
        IncomingCallAlerts.remove(invite.callId);
        CallParams params = new CallParams(callLabel(invite), invite.media, null, invite, withVideo, true);
        requestCall(invite.media, withVideo, new CallParamsCallback(this, params, 3));
    }

    /** The incoming-call screen's Answer: with video for a video call when the camera may be used. */
    public void acceptIncomingCall() {
        CallPayload invite = getIncomingCall();
        if (invite != null) {
            answerIncomingCall("video".equals(invite.media) && hasPermission("android.permission.CAMERA"));
        }
    }

    /** The incoming-call screen's "Answer without video". */
    public void acceptIncomingCallAudioOnly() {
        answerIncomingCall(false);
    }

    /** The incoming-call screen's Decline. */
    public void declineIncomingCall() {
        CallPayload invite = getIncomingCall();
        if (invite != null) {
            declineCall(invite);
        }
    }

    /** The incoming-call screen's "Decline with a message": the call is declined and its room opens to write. */
    public void declineIncomingCallWithMessage() {
        CallPayload invite = getIncomingCall();
        if (invite != null) {
            declineCall(invite);
            openRoom(invite.roomId);
        }
    }

    /** The "meeting in progress" strip's dismiss: the meeting does not show again here. */
    public void dismissMeetingInProgress() {
        CallPayload invite = getIncomingCall();
        if (invite != null) {
            knownRoomIds = ChatErrors.add(knownRoomIds, invite.callId);
            setIncomingCall(null);
        }
    }

    /** The call screen's chat button: the call shrinks and its room opens. */
    public void openCallChat() {
        CallPayload call = getCurrentCall();
        if (call != null) {
            setCallMinimized(true);
            openRoom(call.roomId);
        }
    }

    /** The answered call (activeCallId) is callId: it is no longer waiting to be answered. */
    public void clearActiveCall(String callId) {
        if (callId != null && callId.equals(activeCallId)) {
            clearAnsweredCall();
        }
    }

    /** A call to answer could not be joined without the microphone. */
    public void onSignalReceived(CallPayload call) {
        setErrorMessage("Allow Relaii to use the microphone to answer calls.");
    }

    /** The start job left nothing to show: the call state is cleared. */
    public void clearLeaveState() {
        resetCallState();
    }

    public void resetCallState() {
        setActiveInvite(null);
        callSessionId = null;
        accountStatus.setValue(Boolean.FALSE);
        setVideoOn(false);
    }

    /** The call was entered: its screen comes forward. */
    public void updateCallNotification() {
        setVideoOn(false);
    }

    /** The call screen's close: it is minimised while in a call, and a waiting call is dropped. */
    public void closeCallScreen() {
        if (getSettings() != null) {
            setVideoOn(true);
        } else {
            setPendingCall(null);
        }
    }

    /** Opens a room (from the call screen). */
    public void openRoom(String roomId) {
        openRoom(roomId, null);
    }

    public void toggleMute() {
        CallSession session = getSettings();
        if (session != null) {
            session.toggleMicrophone();
        }
    }

    public void toggleCallMicrophone() {
        toggleMute();
    }

    /** A room's call in progress shows label on its join button. */
    public void addLocalMessage(CallPayload call, String label) {
        Map labels = new LinkedHashMap((Map) callJoinLabels.getValue());
        labels.put(call.roomId, label);
        callJoinLabels.setValue(labels);
    }

    /** The call session ended (ViewModelEndHandler): the call screen closes; a failure is shown. */
    public void callSessionEnded(CallFailure failure) {
        activeSession.setValue(null);
        CallPayload call = getCurrentCall();
        if (call != null) {
            Map labels = new LinkedHashMap((Map) callJoinLabels.getValue());
            labels.remove(call.roomId);
            callJoinLabels.setValue(labels);
        }
        resetCallState();
        if (failure != null) {
            setErrorMessage(failure.message);
        }
    }

    /** A new state of the call the user is in (CallStateHandler). */
    public void callStateChanged(CallPayload call) {
        CallPayload current = getCurrentCall();
        if (current != null && current.callId.equals(call.callId)) {
            setActiveInvite(call);
        }
    }

    /** A call event from the live socket: the session of the call the user is in hears of it. */
    public void callUpdated(CallPayload call) {
        CallSession session = getSettings();
        if (session != null && call.callId.equals(session.callId)) {
            session.onCallUpdated(call);
        }
    }

    /** True while a call is being started: the pre-join screen's Join waits (the same state as accountStatus). */
    public final MutableState joining = accountStatus;

    /**
     * What the invite that rings or is held here means now (NONE, RINGING, or IN_PROGRESS for a
     * meeting going on that the user is not in); read by the call screens' router.
     */
    public final MutableState callPhase = new MutableState(CallPhase.NONE, null) {
        @Override
        public Object getValue() {
            CallPayload invite = (CallPayload) heldInvite.getValue();
            if (invite == null) {
                return CallPhase.NONE;
            }
            switch (callStateFor(invite, System.currentTimeMillis())) {
                case RINGING:
                    return CallPhase.RINGING;
                case IN_PROGRESS:
                    return CallPhase.IN_PROGRESS;
                default:
                    return CallPhase.NONE;
            }
        }
    };

    /** The signed-in user's profile, or null. */
    public UserProfile currentUser() {
        return getCurrentUser2();
    }

    /** The rooms of the active account. */
    public List rooms() {
        return getRooms();
    }

    /** A room's title as the rooms list shows it. */
    public String roomName(RoomEntry room) {
        return room instanceof ChatRoom ? ((ChatRoom) room).title() : room.id;
    }

    /** The title of a call's room, or "this room" when the room is not in the rooms list. */
    public String roomNameFor(CallPayload call) {
        Room room = listedRoom(call.roomId);
        return room != null ? room.title() : "this room";
    }

    /** How long a call has been ringing, in seconds (null when its start time is unknown). */
    public Long ringSeconds(CallPayload call) {
        if (call.startedAt == null) {
            return null;
        }
        try {
            long since = System.currentTimeMillis() - Instant.parse(call.startedAt).toEpochMilli();
            return Math.max(0L, since / 1000L);
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    /** The call lookups of the call notification sync. */
    public CallDetailApi getApi() {
        return new CallDetailApi(apiClient);
    }

    /** A call as the Space has it now (from the notification sync): the invite and the session follow it. */
    public void onCallUpdated(CallPayload call) {
        callUpdated(call);
        CallPayload held = getHeldInvite();
        if (held != null && held.callId.equals(call.callId)) {
            setActiveCall(call);
            updateCallState();
        }
    }

    /** What call means for the user's alerts at time now. */
    public CallAlertState alertStateAt(CallPayload call, long now) {
        switch (callStateFor(call, now)) {
            case RINGING:
                return CallAlertState.RINGING;
            case IN_PROGRESS:
                return CallAlertState.IN_PROGRESS;
            default:
                return CallAlertState.NONE;
        }
    }

    /**
     * A call intent said "answer" (MainActivity set activeCallId): the call is fetched when its
     * invite is not held here, and joined (JoinCallAction kind 2).
     */
    public void answerCallIntent(String callId) {
        CallPayload known = activeCall != null && activeCall.callId.equals(callId) ? activeCall : null;
        if (known != null) {
            new JoinCallAction(this, known, 2).call();
            return;
        }
        CallApiKt.fetchCallThen(this, callId, call -> {
            if (call != null && callId.equals(activeCallId)) {
                activeCall = call;
                new JoinCallAction(this, call, 2).call();
            }
            return UnitValue.INSTANCE;
        });
    }

    // ---- the end of a call, by its reason: ActionDispatcher kind 0 ----

    /** Shows message to the user (the notice line; the same as setNotice). */
    public void showNotice(String message) {
        setNotice(message);
    }

    /** Whether the user is in the call of the session: the call session's joined state. */
    public void setJoined(boolean joined) {
        CallSession session = getSettings();
        if (session != null) {
            session.joined.setValue(joined);
        }
    }

    // ---- per-room errors ----

    /** Room id to the error shown for that room; ActionTask kind 2 drops a room's entry. */
    public final MutableValue<Map<String, Object>> errorFlow = new MutableValue<>(new LinkedHashMap<>());

    // ---- rooms screens ----

    /**
     * Opens the direct conversation with the user userId (the member list's row action): the Space
     * gives the one the two already have or makes it; it goes into the rooms list and opens. Nothing
     * happens for the signed-in user's own row.
     */
    public void openDirectRoom(String userId) {
        UserProfile me = getCurrentUser2();
        if (me == null || me.id.equals(userId)) {
            return;
        }
        final long version = sessionVersion;
        JSONObject body = jsonOf("kind", "dm");
        try {
            body.put("user_id", userId);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        SpaceRequest.send(this, "POST", "/rooms", null, body, (answer, error) -> {
            if (error != null) {
                setErrorMessage(messageOrDefault("The conversation could not be opened.", error));
                return;
            }
            JSONObject json = answer.optJSONObject("room");
            Room room = ChatUtils.parseRoom(json != null ? json : answer);
            mergeMessages(Collections.singletonList(room), version);
            selectRoom(room.id);
        });
    }

    // ---- message screens: the composer bar (ReplyEditBarContent) ----

    /** Where each upload of this session came from (upload id to its address), so a failed one can be retried. */
    final Map<String, android.net.Uri> uploadSources = new java.util.concurrent.ConcurrentHashMap<>();
    /** The composer's selection: start and end offsets in the draft, and the same range as the field reads it. */
    public final sf1 composerSelectionStart = sf1.of(0);
    public final sf1 composerSelectionEnd = sf1.of(0);
    public final gt2 composerSelection = new gt2(0, 0);
    /** Whether the composer shows its formatting buttons. */
    public final sf1 formattingVisible = sf1.of(Boolean.TRUE);
    /** Raised by the composer's "Insert table" button; insertRequestedTable answers it. */
    public final sf1 insertTableRequest = sf1.of(Boolean.FALSE);

    /** roomId's pending attachments as a state the composer bar reads and writes (removing one writes the list back). */
    public sf1 pendingAttachmentsState(final String roomId) {
        return new sf1() {
            @Override
            public Object getValue() {
                return pendingAttachmentsOf(roomId);
            }

            @Override
            public void setValue(Object value) {
                putPendingAttachments(roomId, (List) value);
            }
        };
    }

    /** Uploads a failed attachment of roomId's next message again, in place of the failed entry. */
    public void retryAttachment(String roomId, Attachment attachment) {
        android.net.Uri uri = uploadSources.get(attachment.id);
        if (uri == null) {
            return;
        }
        removePendingAttachment(roomId, attachment);
        attachFile(roomId, uri.toString());
    }

    /**
     * When the "Insert table" button was pressed, puts a two-column table at the end of roomId's
     * draft (on a line of its own) and lowers the request.
     */
    public void insertRequestedTable(String roomId) {
        if (!Boolean.TRUE.equals(insertTableRequest.getValue())) {
            return;
        }
        insertTableRequest.setValue(Boolean.FALSE);
        String draft = composerText(roomId);
        String table = "| Column 1 | Column 2 |\n| --- | --- |\n|  |  |";
        String text = draft.isEmpty() || draft.endsWith("\n") ? draft + table : draft + "\n" + table;
        setComposerText(roomId, text);
        composerSelectionStart.setValue(text.length());
        composerSelectionEnd.setValue(text.length());
        composerSelection.select(text.length(), text.length());
    }

    // ---- channel browser and member profile ----

    /** The Space the active account is in: its display name, else its address ("" when signed out). */
    @Override
    public String getSpaceName() {
        Account account = getCurrentUser();
        if (account == null) {
            return "";
        }
        return account.displayName != null ? account.displayName : account.serverUrl;
    }

    /** The rooms of the account and the channels the Space offers, asked for again. */
    @Override
    public void refreshChannels() {
        refreshRooms();
        loadDirectory();
    }

    /**
     * The picture of a user (its address), as far as the view model knows the user: the signed-in
     * user, or a member of a loaded member list; null when the user has none.
     */
    public String avatarFor(String userId) {
        if (userId == null) {
            return null;
        }
        UserProfile me = getCurrentUser2();
        if (me != null && userId.equals(me.userId)) {
            return me.avatarUrl;
        }
        for (Object list : ((Map) roomMembers.getValue()).values()) {
            for (Object element : (List) list) {
                UserProfile user = ((RoomMember) element).user;
                if (user != null && userId.equals(user.userId)) {
                    return user.avatarUrl;
                }
            }
        }
        return null;
    }
}
