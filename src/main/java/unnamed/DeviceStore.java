/*
 * The accounts stored on this device and the install's device id, as the push code reads them
 * (the data AccountStore keeps, handed on to it). counter is a shared count that callers take
 * work items against.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeviceStore {
    public final AtomicInteger counter = new AtomicInteger();
    private final AccountStore store;

    public DeviceStore(Context context) {
        this.store = new AccountStore(context, 0);
    }

    public List<Account> getAccounts() {
        List<Account> accounts = new ArrayList<>();
        for (Object item : store.getAccounts()) {
            accounts.add((Account) item);
        }
        return accounts;
    }

    public List<Account> accounts() {
        return getAccounts();
    }

    public String deviceId() {
        return store.getOrCreateDeviceId();
    }
}
