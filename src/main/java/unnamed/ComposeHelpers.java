/* Turns a refusal of the Space into the text the call screen shows. */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * The server's own message when it gave one, else a sentence for its status; a retry hint adds
     * when to try again.
     */
    public static String getErrorMessage(int status, String errorCode, String detail, Long retryAfter) {
        String message = detail != null && !detail.trim().isEmpty() ? detail.trim() : null;
        if (message == null) {
            if (status == 401) {
                message = "Your session has ended. Sign in again.";
            } else if (status == 403) {
                message = "You are not allowed to do that.";
            } else if (status == 404) {
                message = "That call does not exist any more.";
            } else if (status == 409) {
                message = "That call has ended.";
            } else if (status == 429) {
                message = "Too many requests.";
            } else if (status >= 500) {
                message = "The server could not take the call right now.";
            } else if (status == 0) {
                message = "The server could not be reached.";
            } else {
                message = "The request failed (" + status + (errorCode == null ? "" : ", " + errorCode) + ").";
            }
        }
        if (retryAfter != null && retryAfter > 0) {
            message = message + " Try again in " + retryAfter + (retryAfter == 1 ? " second." : " seconds.");
        }
        return message;
    }
}
