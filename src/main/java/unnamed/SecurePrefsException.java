/*
 * A secure preference value could not be decrypted or stored. recoverable is true when the stored
 * value itself is unreadable for good (damaged, or written under another key): the caller can go
 * on without it and drop it. It is false when the key could not be obtained, which may pass, so
 * the value should be kept for a later attempt.
 */
package unnamed;

public class SecurePrefsException extends RuntimeException {
    public final boolean recoverable;

    public SecurePrefsException(String message, boolean recoverable, Throwable cause) {
        super(message, cause);
        this.recoverable = recoverable;
    }
}
