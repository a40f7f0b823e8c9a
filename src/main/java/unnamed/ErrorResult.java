/*
 * The same failed outcome as FailedResult, under the name the activity uses. It extends
 * FailedResult so a single instanceof FailedResult test recognises both.
 */
package unnamed;

public final class ErrorResult extends FailedResult {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
