/*
 * The texts of an incoming-call notification kept in step with the server: the caller, the summary
 * of where the call is, the account's display name and whether it is a video call.
 */
package unnamed;

public final class CallNotification extends CallTitleInfo {
    public CallNotification(String title, String summary, String accountName, boolean video) {
        super(title, summary, accountName, video);
    }
}
