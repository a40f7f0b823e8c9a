/*
 * A call push addressed to one account: the account hint (a hash of the account id), the room
 * and the call id. The push bookkeeping files a ref under getAccountName, which is its call id.
 */
package unnamed;

public interface AccountRef {
    String getRoomId();

    String getAccountHint();

    String getCallId();

    default String getAccountName() {
        return getCallId();
    }
}
