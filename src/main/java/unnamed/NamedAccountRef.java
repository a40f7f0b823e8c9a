/*
 * A call push about a call that has a name in the push bookkeeping (its call id): a call event
 * such as an end or a cancellation, shown as a call event rather than as an incoming call.
 */
package unnamed;

public final class NamedAccountRef extends CallRef {
    /** The ref's name in the push bookkeeping: its call id. */
    public final String name;

    public NamedAccountRef(String accountHint, String roomId, String name) {
        super(accountHint, roomId, name);
        this.name = name;
    }
}
