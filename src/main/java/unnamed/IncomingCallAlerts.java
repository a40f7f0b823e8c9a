/*
 * The incoming calls this process is alerting the user to (ringing notice shown, not yet answered
 * or turned down), by call id. Answering or turning one down removes it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class IncomingCallAlerts {
    private static final Set<String> ALERTING = ConcurrentHashMap.newKeySet();

    private IncomingCallAlerts() {
    }

    public static void add(String callId) {
        ALERTING.add(callId);
    }

    public static boolean remove(String callId) {
        return ALERTING.remove(callId);
    }

    public static Set<String> current() {
        return Collections.unmodifiableSet(ALERTING);
    }
}
