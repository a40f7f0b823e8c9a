/*
 * Scheduling helpers of the push handling: the job a background scope is built on, and the push
 * registration run after a token refresh.
 */
package unnamed;

import android.content.Context;

import app.norlatix.relaii.push.PushRegistrationJob;

public final class Scheduling {
    private Scheduling() {
    }

    /** A new active job without a parent, for a scope of its own. */
    public static JobHandle newJob() {
        return JobHandle.create(null);
    }

    /** Registers the push token with the push endpoint in the background, after delayMillis. */
    public static void scheduleRegistration(Context context, long delayMillis) {
        PushRegistrationJob.schedule(context, delayMillis);
    }
}
