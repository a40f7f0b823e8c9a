package unnamed;

/**
 * A pending call intent: MainActivity stores it in RoomViewModel.activeCallJob and launches
 * TypingExpiryTask kind 6, which switches to the hinted account, opens the room and, for
 * action "answer", hands the held invite to the call screen.
 */
public final class CallAnswerAction {
    /** The account hint from the intent (the push message's account key, or an account id); null for the current account. */
    public final String accountHint;
    public final String roomId;
    public final String messageId;
    public final String callId;
    /** "answer", or anything else to only show the call. */
    public final String action;

    public CallAnswerAction(String accountHint, String roomId, String messageId, String callId, String action) {
        this.accountHint = accountHint;
        this.roomId = roomId;
        this.messageId = messageId;
        this.callId = callId;
        this.action = action;
    }

    @Override
    public String toString() {
        return "CallAnswerAction(accountHint=" + accountHint + ", roomId=" + roomId + ", messageId=" + messageId
                + ", callId=" + callId + ", action=" + action + ")";
    }
}
