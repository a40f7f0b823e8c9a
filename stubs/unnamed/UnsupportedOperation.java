/*
 * Stand-in for kotlin.NotImplementedError (thrown by TODO(); the stdlib class is final, so this is an
 * Error of the same kind and message).
 */
package unnamed;

public final class UnsupportedOperation extends Error {
    public UnsupportedOperation() {
        super("An operation is not implemented.");
    }

    public UnsupportedOperation(String message) {
        super(message);
    }
}
