/*
 * A request the Space refused, or a local check that failed in the same terms. code is the HTTP
 * status (0 when no server answered, e.g. a check made before sending), errorCode the server's
 * machine-readable code such as "token_expired", the message is the text meant for the user,
 * retryAfterSeconds the server's retry hint (null when absent), and fields the names of the
 * detail fields the server flagged, such as "reply_to_id".
 *
 * Callers read the same values under several names; the getters below give them to Kotlin as
 * properties (status, statusCode, userMessage, errorMessage, detail, retryAfter, hint,
 * errorDetails).
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ApiException extends RuntimeException {
    public final int code;
    public final String errorCode;
    public final Long retryAfterSeconds;
    public final Set<String> fields;

    public ApiException(int code, String errorCode, String message, Long retryAfterSeconds, Set<String> fields) {
        super(message);
        errorCode.getClass();
        message.getClass();
        this.code = code;
        this.errorCode = errorCode;
        this.retryAfterSeconds = retryAfterSeconds;
        // A private copy, so later changes to the caller's set do not show through.
        this.fields = fields == null || fields.isEmpty()
                ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(fields));
    }

    /** For failures that flag no detail fields. */
    public ApiException(int code, String errorCode, String message, Long retryAfterSeconds) {
        this(code, errorCode, message, retryAfterSeconds, null);
    }

    public int getStatus() {
        return code;
    }

    public int getStatusCode() {
        return code;
    }

    /** The text to show the user; never null. */
    public String getUserMessage() {
        return getMessage();
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getDetail() {
        return getMessage();
    }

    public Long getRetryAfter() {
        return retryAfterSeconds;
    }

    public Long getHint() {
        return retryAfterSeconds;
    }

    public Set<String> getErrorDetails() {
        return fields;
    }
}
