package unnamed;

/**
 * The view model under the name that the sign-in job, the member and invitation sheets and the
 * room actions of the program give it; RoomViewModel is the one implementation. The members here
 * are those that those callers use, each handing on to the view model's own.
 */
public abstract class CallController extends ChatViewModel {
    public SpaceApiClient apiClient;
    public AccountStore accountStore;
    /** The Space address and the login name as last submitted on the sign-in form. */
    public final MutableState searchQueryFlow = RoomViewModel.newState("");
    public final MutableState draftFlow = RoomViewModel.newState("");

    public abstract void setLoadError(String message);

    /** A sign-in that waits for its two-factor code. */
    public abstract void setPendingUiState(PendingMfa pending);

    public final void setSearchQuery(String serverUrl) {
        searchQueryFlow.setValue(serverUrl);
    }

    public final void setDraft(String login) {
        draftFlow.setValue(login);
    }

    /** Refuses an address the API client would not talk to (https, or http on this machine). */
    public static void requireHttps(CallController viewModel, String url) {
        if (ServerUrls.parse(url) == null) {
            throw new ApiException(0, "invalid_server", "Use your server's HTTPS address.", null, java.util.Collections.emptySet());
        }
    }

    /** Completes a sign-in with the session the server gave. */
    public static void connect(CallController viewModel, ServerConnection session, String baseUrl, String serverId,
            String displayName, String logoUrl) {
        RoomViewModel.signIn((RoomViewModel) viewModel, session, baseUrl, serverId, displayName, logoUrl);
    }

    public static String userMessage(Throwable error, String fallback) {
        return RoomViewModel.messageOrDefault(fallback, error);
    }

    // ---- the invitation sheet ----

    /** Whether the Space sends invitations by email itself (the sheet then offers to); false until it says so. */
    public final MutableState isConnectingFlow = RoomViewModel.newState(Boolean.FALSE);

    /** The signed-in user as the invitation sheet's heading names them (user@space), or "" while signed out. */
    public abstract String getCurrentUserId();

    /**
     * Creates an invitation to the Space for email (an empty email with sendEmail off makes a
     * single-use code); the result is kept in the view model's invitation state for the sheet.
     * Suspends while the Space answers.
     */
    public abstract Object createInvitation(String email, boolean admin, boolean sendEmail,
            kotlin.coroutines.Continuation continuation);

    // ---- room mute and account pick ----

    /**
     * Changes the user's own membership of room with body (e.g. {"muted": true}); update makes the
     * listed room's new state when the Space's answer carries no room (see RoomViewModel.patchRoom).
     */
    public final void sendRoomCommand(ResourceRequest room, org.json.JSONObject body, ln0 update) {
        ((RoomViewModel) this).patchRoom(RoomViewModel.roomInfo(room), body, update);
    }

    /** Starts a view-model job (a LoadTask) in the view model's scope. */
    public final void startSession(kotlin.jvm.functions.Function2 job) {
        CoroutineLauncher.launch(((RoomViewModel) this).scope, null, job, 3);
    }

    // ---- rooms screens: the member list ----

    /** The signed-in user as the member list compares rows with them, or null while signed out. */
    public final CurrentUser getSyncState() {
        UserProfile user = ((RoomViewModel) this).getCurrentUser2();
        return user instanceof CurrentUser ? (CurrentUser) user : null;
    }

    /** The title the rooms list gives room (the label of a room that is no channel). */
    public final String getRoomDisplayName(ResourceRequest room) {
        return ((RoomViewModel) this).formatRoomTitle(RoomViewModel.roomInfo(room));
    }
}
