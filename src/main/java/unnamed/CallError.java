/* A call that ended in a failure, with the text shown to the user: the CallFailure of a call's end. */
package unnamed;

public final class CallError extends CallFailure {
    public CallError(String message) {
        super(message);
    }
}
