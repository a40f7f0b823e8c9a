/*
 * Stand-in for the Kotlin stdlib's failure helpers (error(), check(), the exception thrown when a
 * when-expression matches no branch). Each method throws; none returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    /** error(message): throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** check(false): throws IllegalStateException("Check failed."). */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** check(false) { message }: throws IllegalStateException(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + value): a missing case reported together with the value that had none. */
    public static void stateError(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A branch that cannot be reached was reached. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhaustive when matched no branch. */
    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
