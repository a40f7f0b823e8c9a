/*
 * CallBookkeeping's state under the names the call notification sync reads:
 * ignoredKeys are the calls the user turned down, dismissedKeys the calls no longer to ring for,
 * activeCalls the notification content kept per ringing call.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class CallRegistry {
    @SuppressWarnings("unchecked")
    public static final AtomicStateView<Set<String>> ignoredKeys = CallBookkeeping.declinedCallsView;
    @SuppressWarnings("unchecked")
    public static final AtomicStateView<Set<String>> dismissedKeys = CallBookkeeping.dismissedCallsView;
    @SuppressWarnings("unchecked")
    public static final AtomicState<Map<String, CallTitleInfo>> activeCalls = CallBookkeeping.callTitles;

    private CallRegistry() {
    }

    /** Marks the call as no longer ringing and drops its kept content. */
    public static void remove(String key) {
        CallBookkeeping.dismiss(key);
    }
}
