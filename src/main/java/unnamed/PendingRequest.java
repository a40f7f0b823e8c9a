/*
 * Request that carries a mutable owner reference and a long time value.
 */
package unnamed;

public final class PendingRequest extends AbstractRequest {
    public RequestOwner owner;
    public long time;
}
