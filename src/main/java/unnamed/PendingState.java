/* The state of a ResultSink that has no result yet. */
package unnamed;

public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
