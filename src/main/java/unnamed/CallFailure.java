/* Why a call ended for this device: the text shown to the user (a CallEndReason; CallError is its other name). */
package unnamed;

public class CallFailure implements CallEndReason {
    public final String message;

    public CallFailure(String message) {
        message.getClass();
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallFailure && ((CallFailure) other).message.equals(message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "CallFailure(message=" + message + ")";
    }
}
