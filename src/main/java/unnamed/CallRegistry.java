/*
 * The call bookkeeping of MetricsStore under the names the call notification sync reads:
 * ignoredKeys are the calls the user turned down, dismissedKeys the calls no longer to ring for,
 * activeCalls the notification content kept per ringing call.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class CallRegistry {
    @SuppressWarnings("unchecked")
    public static final AtomicStateView<Set<String>> ignoredKeys = MetricsStore.pendingNamesView;
    @SuppressWarnings("unchecked")
    public static final AtomicStateView<Set<String>> dismissedKeys = MetricsStore.namesView;
    @SuppressWarnings("unchecked")
    public static final AtomicState<Map<String, CallTitleInfo>> activeCalls = MetricsStore.values;

    private CallRegistry() {
    }

    /** Marks the call as no longer ringing and drops its kept content. */
    public static void remove(String key) {
        MetricsStore.removeName(key);
    }
}
