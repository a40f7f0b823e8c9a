package unnamed;

import java.net.URI;

/** Labels of accounts in the Space lists. */
public final class AccountNames {
    private AccountNames() {
    }

    /** The name an account's row leads with (the Spaces list of the settings panel): its Space's label. */
    public static String displayName(Account account) {
        return displayLabel(account);
    }

    /**
     * The Space's display name, or, when it has none, the server's host (with its port when one is
     * given), or the server address as stored.
     */
    public static String displayLabel(Account account) {
        if (account.displayName != null && !yi2.e0(account.displayName)) {
            return account.displayName;
        }
        try {
            URI uri = new URI(account.serverUrl);
            if (uri.getHost() != null) {
                return uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
            }
        } catch (Exception e) {
            // Not a URI: the stored address is shown as it is.
        }
        return account.serverUrl;
    }
}
