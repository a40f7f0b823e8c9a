/*
 * Packs many click actions into one callback: the int given at construction picks the branch run()
 * takes, and the four Object slots hold that branch's arguments, which are cast back to concrete
 * types only inside run(). Branches swap session state around a reply, reset search bounds, move
 * screens, drive a bottom sheet, clear observable state, or launch tasks and requests. Every
 * branch returns jz2.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class TaskRunner implements ClickCallback {
    /**
     * Chooses the branch: 0 to 10 each have their own, and any other value sends the API request.
     * The slots must be passed in the order and types that branch casts to, or run() throws
     * ClassCastException.
     */
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.state = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes the runner to state 4, putting uiState, screenMode, screen and screen2 in the slots
     * that branch 4 reads.
     */
    public TaskRunner(UiState uiState, ScreenMode screenMode, Screen screen, Screen screen2, Screen screen3) {
        this.state = 4;
        this.first = uiState;
        this.second = screenMode;
        this.third = screen;
        this.fourth = screen2;
    }

    @Override
    public final Object run() {
        int state = this.state;
        if (state == 0) {
            RoomSession roomSession = (RoomSession) this.first;
            AuthToken authToken = (AuthToken) this.second;
            StateHolder newHolder = (StateHolder) this.third;
            ReplyPayload replyPayload = (ReplyPayload) this.fourth;
            SessionState2 sessionState = roomSession.sessionState;
            AuthToken previousToken = sessionState.token;
            // Temporarily swaps the session state while applying the reply; everything is restored afterwards.
            try {
                sessionState.token = authToken;
                StateHolder stateHolder = roomSession.holder;
                int[] iArr = roomSession.positions;
                se1 snapshot = roomSession.snapshot;
                // Positions and snapshot are cleared, and newHolder is installed, only while
                // applyReply runs; the saved values go back in the finally.
                roomSession.positions = null;
                roomSession.snapshot = null;
                try {
                    roomSession.holder = newHolder;
                    // Restores run innermost first: active, then holder, positions and snapshot,
                    // then the token. Every swap is therefore undone even when applyReply throws.
                    boolean z = sessionState.active;
                    sessionState.active = false;
                    try {
                        roomSession.applyReply(replyPayload.roomId, replyPayload.body, replyPayload.eventId, true);
                    } finally {
                        sessionState.active = z;
                    }
                } finally {
                    roomSession.holder = stateHolder;
                    roomSession.positions = iArr;
                    roomSession.snapshot = snapshot;
                }
            } finally {
                sessionState.token = previousToken;
            }
        } else {
            if (state == 1) {
                Float left = (Float) this.first;
                SearchPresenter searchPresenter = (SearchPresenter) this.second;
                Float right = (Float) this.third;
                ScopedModel scopedModel = (ScopedModel) this.fourth;
                // Float.equals compares bit patterns, so NaN matches NaN but 0.0f and -0.0f
                // differ, and a null stored bound counts as a change. Repeating the same bounds
                // leaves the presenter untouched.
                if (!(left.equals(searchPresenter.left) && right.equals(searchPresenter.right))) {
                    searchPresenter.left = left;
                    searchPresenter.right = right;
                    // A new flow starts from Defaults.INITIAL; loading is raised and the presenter
                    // is marked pending, not searching.
                    searchPresenter.validation = new ValidationFlow(scopedModel, Defaults.INITIAL, left, right, null);
                    searchPresenter.loadingState.state.setValue(true);
                    searchPresenter.searching = false;
                    searchPresenter.pending = true;
                }
                return jz2.a;
            }
            if (state == 2) {
                Panel panel = (Panel) this.first;
                Object obj7 = this.second;
                Object obj8 = this.third;
                Object obj9 = this.fourth;
                panel.front = (Screen) obj7;
                panel.back = (Screen) obj8;
                panel.current = (Screen) obj9;
            } else if (state == 3) {
                Panel panel2 = (Panel) this.first;
                Scope scope = (Scope) this.second;
                Dispatcher dispatcher = (Dispatcher) this.third;
                ClickCallback clickCallback = (ClickCallback) this.fourth;
                // When the sheet is not Expanded, or has no PartiallyExpanded anchor, CollapseTask
                // kind 1 is launched and clickCallback, wrapped as CallbackWrapper kind 2, is
                // handed to v on its result. Otherwise ExpandTask and CollapseTask kind 0 start
                // and clickCallback is not used.
                if (panel2.sheet.state.getValue() != ExpansionState.Expanded || !panel2.sheet.specs().anchors.containsKey(ExpansionState.PartiallyExpanded)) {
                    CallbackWrapper callbackWrapper = new CallbackWrapper(2, clickCallback);
                    Animator.G(scope, null, new CollapseTask(panel2, null, 1), 3).v(callbackWrapper);
                    return jz2.a;
                } else {
                    Animator.G(scope, null, new ExpandTask(dispatcher, null, 0), 3);
                    Animator.G(scope, null, new CollapseTask(panel2, null, 0), 3);
                }
            } else if (state == 4) {
                UiState uiState = (UiState) this.first;
                ScreenMode screenMode = (ScreenMode) this.second;
                Object obj10 = this.third;
                Object obj11 = this.fourth;
                uiState.mode.setValue(screenMode);
                uiState.screen = (Screen) obj10;
                uiState.previous = (Screen) obj11;
            } else if (state == 5) {
                Destination destination = (Destination) this.first;
                Analytics analytics = (Analytics) this.second;
                Releasable releasable = (Releasable) this.third;
                co0 function1 = (co0) this.fourth;
                // Flushes analytics before releasing and reporting; a non-null releasable must be
                // a ReleaseHandle. The destination goes out as its ordinal, for example 2 for the
                // third constant.
                Analytics.flush(analytics);
                if (releasable != null) {
                    ((ReleaseHandle) releasable).dispose();
                }
                function1.g(Integer.valueOf(destination.ordinal()));
            } else if (state == 6) {
                ChatActions.syncStates((CallController) this.first, (sf1) this.second, (CallController) this.third, (sf1) this.fourth);
            } else if (state == 7) {
                CallController callController3 = (CallController) this.first;
                DraftHolder draftHolder = (DraftHolder) this.second;
                sf1 pendingState = (sf1) this.third;
                ClickCallback onDone = (ClickCallback) this.fourth;
                // The pending state is cleared before the task is queued, and the task gets the
                // draft's user as read at this moment.
                pendingState.setValue(null);
                CurrentUser user = draftHolder.user;
                CallbackWrapper callbackWrapper = new CallbackWrapper(7, onDone);
                callController3.execute(new UserActionTask(callController3, callbackWrapper, user, null));
            } else if (state == 8) {
                ClickCallback clickCallback2 = (ClickCallback) this.first;
                sf1 mutableState = (sf1) this.second;
                Object obj18 = this.third;
                Object obj19 = this.fourth;
                // Works as a two-step back action: a held value is cleared and both text states
                // are set to empty strings; only when the value is already null does
                // clickCallback2 run.
                if (mutableState.getValue() != null) {
                    mutableState.setValue(null);
                    ((sf1) obj18).setValue("");
                    ((sf1) obj19).setValue("");
                } else {
                    clickCallback2.run();
                }
            } else {
                if (state == 9) {
                    CallController controller = (CallController) this.first;
                    Account account = (Account) this.second;
                    ClickCallback onMatch = (ClickCallback) this.third;
                    ((sf1) this.fourth).setValue(null);
                    controller.execute(new LoadTask(controller, account, null, 6));
                    String str2 = account.id;
                    Account currentAccount = controller.getCurrentAccount();
                    String str3 = currentAccount != null ? currentAccount.id : null;
                    // onMatch runs only when a current account exists with the same id; without
                    // one, str3 is null and equals returns false.
                    boolean equals2 = str2.equals(str3);
                    if (equals2) {
                        onMatch.run();
                    }
                } else if (state == 10) {
                    MessageItem messageItem = (MessageItem) this.first;
                    String str4 = messageItem.id;
                    sf1 stateSnapshot = (sf1) this.second;
                    CallController callController = (CallController) this.third;
                    ResourceRequest request = (ResourceRequest) this.fourth;
                    Iterable iterable = (List) stateSnapshot.getValue();
                    // Builds a new list rather than editing the old one, so setValue receives a
                    // new instance. Items with the matching id become copy$default(item, true,
                    // null, null, 23), and the rest are kept as they are.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                    for (MessageItem item : (Iterable<MessageItem>) iterable) {
                        if (ObjectUtils.equalsSafe(item.id, str4)) {
                            item = MessageItem.copy$default(item, true, null, null, 23);
                        }
                        arrayList.add(item);
                    }
                    stateSnapshot.setValue(arrayList);
                    ChatActions.applyUpdate(callController, request, stateSnapshot, str4, messageItem.label);
                } else {
                    Responder responder = (Responder) this.first;
                    CallController callController2 = (CallController) this.second;
                    ResourceRequest resourceRequest = (ResourceRequest) this.third;
                    JSONObject jSONObject = (JSONObject) this.fourth;
                    // Default branch. The URL is the current account's server URL, then the rooms
                    // path, resourceRequest.id, the widgets segment and the JSON id from
                    // optStringOrEmpty. For example, server S, room R and widget W give
                    // S/api/integrations/v1/rooms/R/widgets/W. The responder must be an ApiClient.
                    Account currentAccount2 = callController2.getCurrentAccount();
                    if (currentAccount2 == null) {
                        return jz2.a;
                    }
                    String str5 = currentAccount2.serverUrl;
                    ApiRequest apiRequest = new ApiRequest(str5 + "/api/integrations/v1/rooms/" + resourceRequest.id + "/widgets/" + ChatUtils.optStringOrEmpty("id", jSONObject));
                    ((ApiClient) responder).send(apiRequest);
                }
            }
            return jz2.a;
        }
        return jz2.a;
    }
}
