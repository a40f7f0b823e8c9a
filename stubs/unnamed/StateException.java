/*
 * Stand-in for the IllegalStateException that the Kotlin stdlib's check helpers create; callers build it
 * and throw it themselves.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException() {
        super();
    }

    public StateException(String message) {
        super(message);
    }
}
