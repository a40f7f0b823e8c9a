package unnamed;

/**
 * The call extras of an intent that carried the install's nonce: which account (a hint, as the
 * push message names it), room, message and call it is about, and what the user chose
 * ("answer", or null to only show the call). MainActivity builds it and turns it into a
 * CallAnswerAction for the view model.
 */
public final class CallIntent {
    public final String accountHint;
    public final String roomId;
    public final String messageId;
    public final String callId;
    public final String callAction;

    public CallIntent(String accountHint, String roomId, String messageId, String callId, String callAction) {
        this.accountHint = accountHint;
        this.roomId = roomId;
        this.messageId = messageId;
        this.callId = callId;
        this.callAction = callAction;
    }

    @Override
    public String toString() {
        return "CallIntent(accountHint=" + accountHint + ", roomId=" + roomId + ", messageId=" + messageId
                + ", callId=" + callId + ", callAction=" + callAction + ")";
    }
}
