/* A pending unregistration as PushRegistrar names it: account is the account id whose lock it takes. */
package unnamed;

public final class PushTarget extends PendingUnregistration {
    public final String account;

    public PushTarget(String account, String deviceId, String token) {
        super(account, deviceId, token);
        this.account = account;
    }
}
