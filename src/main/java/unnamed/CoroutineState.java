/*
 * Holds the suspended state of an AuthenticatedApiClient.downloadAttachment call and re-enters
 * that method, passing itself, when resumed.
 */
package unnamed;

public final class CoroutineState extends BaseContinuation {
    public final AuthenticatedApiClient client;
    public Object result;
    public SessionSnapshot snapshot;
    public int label;
    public boolean savedFlag;

    public CoroutineState(AuthenticatedApiClient authenticatedApiClient, BaseContinuation continuation) {
        super(continuation);
        this.client = authenticatedApiClient;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits; result holds the resumed value for
        // that call.
        this.label |= Integer.MIN_VALUE;
        return this.client.downloadAttachment(null, false, this);
    }
}
