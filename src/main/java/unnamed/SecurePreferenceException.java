/*
 * SecurePrefsException as SecurePreferences reports it. retryable has the same meaning as
 * recoverable: the caller may go on without the value.
 */
package unnamed;

public final class SecurePreferenceException extends SecurePrefsException {
    public final boolean retryable;

    public SecurePreferenceException(String message, boolean retryable, Throwable cause) {
        super(message, retryable, cause);
        this.retryable = retryable;
    }
}
