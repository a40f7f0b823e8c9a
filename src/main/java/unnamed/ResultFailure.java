/*
 * The failed outcome of an attempt, under the name the date parsing and handler lookups test for
 * with instanceof; it is a FailedResult, so either name reads the same slot.
 */
package unnamed;

public final class ResultFailure extends FailedResult {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
