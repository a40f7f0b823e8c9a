/*
 * Builds a TopicSubscriber when run as a Callable. One SharedStore is shared across calls through
 * a weak reference. When none is reachable, a new one is built from a private SharedPreferences
 * file and the given executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenFetcher implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final MessagingMetadata configStore;
    public final AppInstance options;
    public final FirebaseMessaging messaging;
    public final TokenProvider tokenCallbacks;

    public TokenFetcher(Context context, ScheduledThreadPoolExecutor executor, MessagingMetadata configStore, AppInstance options, FirebaseMessaging messaging, TokenProvider tokenCallbacks) {
        this.context = context;
        this.executor = executor;
        this.configStore = configStore;
        this.options = options;
        this.messaging = messaging;
        this.tokenCallbacks = tokenCallbacks;
    }

    @Override
    public Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        MessagingMetadata configStore = this.configStore;
        AppInstance options = this.options;
        FirebaseMessaging messaging = this.messaging;
        TokenProvider tokenCallbacks = this.tokenCallbacks;
        SharedStore store;
        // The class lock makes the lookup and creation one step, so concurrent calls get the same
        // store instead of building two.
        synchronized (SharedStore.class) {
            Reference reference = SharedStore.instance;
            if (reference != null) {
                // The weak reference lets the store be collected once nothing holds it; a cleared
                // reference yields null and a fresh store is built.
                store = (SharedStore) reference.get();
            } else {
                store = null;
            }
            if (store == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "com.google.android.gms.appid", Context.MODE_PRIVATE);
                store = new SharedStore();
                synchronized (store) {
                    // The queue is set under the store's own lock, matching any code that
                    // synchronizes on the store to read it.
                    store.queue = PrefQueueFactory.create(sharedPreferences, executor);
                }

                // Published only after its queue is set, so other callers never receive a store
                // without one.
                SharedStore.instance = new WeakReference<>(store);
            }
        }

        return new TopicSubscriber(
                configStore,
                store,
                new Timer(options, messaging, tokenCallbacks, 23, false),
                context,
                executor);
    }
}
